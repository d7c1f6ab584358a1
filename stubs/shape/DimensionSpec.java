// Stand-in for made-up shape.DimensionSpec (Compose RoundedCornerShape(dp)): the engine's l1.e_2 shape.
package shape;

public final class DimensionSpec {
    public static l1.d_2 of(float radius) { return l1.e_2.a(radius); }
}
