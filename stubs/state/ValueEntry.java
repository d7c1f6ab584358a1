package state;

import kotlin.Lazy;

/** Stand-in: the entry FsCallback's default case takes, a lazily made value and the input it was made for. */
public final class ValueEntry {
   public final Lazy<Object> lazyValue;
   public final Object input;

   public ValueEntry(Lazy<Object> lazyValue, Object input) {
      this.lazyValue = lazyValue;
      this.input = input;
   }
}
