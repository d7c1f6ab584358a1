/*
 * Applies one filter to a query builder: a contains filter on the stored field path and value for
 * kind 0, and an equality filter for every other kind, returning whatever the FsKt helper returns.
 */
package app.fixy.home.data.fs;

import snapshots.QueryBuilder;

import functions.ValueCallback;

public final class FsQueryCallback implements ValueCallback {
   public final int kind;
   public final String path;
   public final Object value;

   public FsQueryCallback(String path, int kind, Object value) {
      this.kind = kind;
      this.path = path;
      this.value = value;
   }

   @Override
   public final Object invoke(Object query) {
      Object result;
      Object filterValue;
      String fieldPath;
      switch(this.kind) {
      case 0:
         filterValue = this.value;
         fieldPath = this.path;
         result = FsKt.containsFilter(fieldPath, filterValue, (QueryBuilder)query);
         break;
      // Any kind other than 0, not only 1, produces an equality filter.
      default:
         filterValue = this.value;
         fieldPath = this.path;
         result = FsKt.equalFilter(fieldPath, filterValue, (QueryBuilder)query);
      }

      return result;
   }
}
