// Stand-in for made-up text.Typography (a Compose FontWeight, as its heading weight is read): a link of the engine's
// FontWeight chain (l4.u_2).
package text;

public class Typography extends l4.u_2 {
    public static final Typography heading = new Typography(600);

    public Typography(int weight) { super(weight); }
}
