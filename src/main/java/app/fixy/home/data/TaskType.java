package app.fixy.home.data;

import enums.EnumEntries;

import enumsupport.CloseableUtils;

public enum TaskType {
   /**
    * The label is display text. Declaration order fixes ordinal() and the order of getEntries().
    */
   PERSONAL("Для себя"),
   DELEGATED("Исполнителю");

   private static final EnumEntries $ENTRIES = CloseableUtils.enumEntries(values());
   private final String label;

   private TaskType(String label) {
      this.label = label;
   }

   public static EnumEntries getEntries() {
      return $ENTRIES;
   }

   public final String getLabel() {
      return this.label;
   }
}
