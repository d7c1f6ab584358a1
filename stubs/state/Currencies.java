package state;

/** Stand-in: the holder of the transform FsCallback's default case reads (see CurrencyFormatter). */
public final class Currencies {
   public static CurrencyFormatter formatter = new CurrencyFormatter(value -> value);

   private Currencies() {}
}
