// Stand-in for made-up graphics.Color (a boxed Compose Color, ARGB as a long, as Java code keeps it in lists and
// maps) and the colour constants the code reads from it. graphics.ColorUtils is the same box under another name.
package graphics;

public class Color {
    public static final long BLACK = d3.u_2.b;
    public static final long black = d3.u_2.b;
    public static final long TRANSPARENT = d3.u_2.j;

    public final long value;

    public Color(long value) { this.value = value; }

    @Override public boolean equals(Object o) { return o instanceof Color && ((Color) o).value == value; }
    @Override public int hashCode() { return Long.hashCode(value); }
}
