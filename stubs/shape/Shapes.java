// Stand-in for made-up shape.Shapes and DimensionSpec (Compose CircleShape and RoundedCornerShape(dp)): the
// engine's l1.e_2 shapes.
package shape;

public final class Shapes {
    public static final l1.d_2 CIRCLE = l1.e_2.a;
}
