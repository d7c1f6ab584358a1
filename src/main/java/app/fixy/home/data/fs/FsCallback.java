/*
 * Single-argument callback that, by kind, passes a query snapshot, document snapshot or error to
 * an FsKt helper along with the stored two-argument callback. For the remaining kinds it unpacks a
 * ValueEntry and calls the callback directly with the entry's lazy value and its input after the
 * shared currency formatter's transform.
 */
package app.fixy.home.data.fs;

import snapshots.DocumentSnapshotWrapper;
import snapshots.QuerySnapshotWrapper;

import functions.Function2;
import functions.ValueCallback;

import state.CurrencyFormatter;
import state.Currencies;
import state.ValueEntry;

import core.Unit;

public final class FsCallback implements ValueCallback {
   public final Function2 callback;
   public final int kind;

   public FsCallback(int kind, Function2 callback) {
      this.kind = kind;
      this.callback = callback;
   }

   @Override
   public final Object invoke(Object value) {
      switch(this.kind) {
      case 0:
         return FsKt.deliverQuerySnap(this.callback, (QuerySnapshotWrapper)value);
      case 1:
         return FsKt.reportDocError(this.callback, (Throwable)value);
      case 2:
         return FsKt.deliverDoc(this.callback, (DocumentSnapshotWrapper)value);
      case 3:
         return FsKt.reportListenError(this.callback, (Throwable)value);
      // Kind 4 and every higher or unmatched value take this path.
      default:
         CurrencyFormatter formatter = Currencies.formatter;
         ValueEntry entry = (ValueEntry)value;
         // The lazy value is read before the input is transformed, and the callback receives them
         // in that order.
         Object entryValue = entry.lazyValue.getValue();
         Object transformed = formatter.transform.invoke(entry.input);
         this.callback.invoke(entryValue, transformed);
         return Unit.INSTANCE;
      }
   }
}
