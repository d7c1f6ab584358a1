// Stand-in for made-up graphics.SolidColor (Compose SolidColor(color)).
package graphics;

public class SolidColor extends d3.q0_2 {
    public SolidColor(long color) { super(color); }
}
