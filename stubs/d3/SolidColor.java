// Stand-in for made-up d3.SolidColor (Compose SolidColor(color)).
package d3;

public class SolidColor extends d3.q0_2 {
    public SolidColor(long color) { super(color); }
}
