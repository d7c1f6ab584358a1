/*
 * The two user roles, each with a Russian display label; getEntries returns both in declaration
 * order.
 */
package app.fixy.home.data;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum UserRole {
   OWNER("Заказчик"),
   WORKER("Исполнитель");

   /**
    * Built once from values() when the class initializes.
    */
   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
   private final String label;

   private UserRole(String label) {
      this.label = label;
   }

   public static EnumEntries getEntries() {
      return $ENTRIES;
   }

   public final String getLabel() {
      return this.label;
   }
}
