/*
 * Single-argument callback whose kind picks one of five functions: a sort-order key or a name key
 * for a Category, or a sort of documents, passport items or vehicles.
 */
package app.fixy.home.data;

import java.util.List;

import functions.ValueCallback;

public final class ListMapper implements ValueCallback {
   public final int kind;

   public ListMapper(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object value) {
      switch(this.kind) {
      case 0:
         return SyncRepository$categoriesFlowForHome$1.sortOrderKey((Category)value);
      case 1:
         return SyncRepository$categoriesFlowForHome$1.nameKey((Category)value);
      case 2:
         return AssetsRepository.sortDocumentsByCreatedDesc((List)value);
      case 3:
         return AssetsRepository.sortPassportItemsByName((List)value);
      // Kind 4 and any other unmatched value sort vehicles; an argument of the wrong type throws
      // ClassCastException.
      default:
         return AssetsRepository.sortVehiclesByTitle((List)value);
      }
   }
}
