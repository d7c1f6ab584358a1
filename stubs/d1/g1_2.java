// Stand-in for R8 class d1.g1_2 (Compose LayoutWeightElement(weight, fill)).
package d1;

public class g1_2 extends standin.Mod {
    public g1_2(Number weight, boolean fill) { super("weight", java.util.Arrays.asList(weight, fill)); }
}
