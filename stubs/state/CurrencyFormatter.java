package state;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for the value transform that the merged callback app.fixy.home.data.fs.FsCallback reaches in its
 * default case (a library internal merged into that class): one function from an input to its value.
 */
public final class CurrencyFormatter {
   public final Function1<Object, Object> transform;

   public CurrencyFormatter(Function1<Object, Object> transform) {
      this.transform = transform;
   }
}
