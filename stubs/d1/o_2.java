// Stand-in for R8 class d1.o_2 (Compose BoxKt): the box measure policy, and an empty Box.
package d1;

public final class o_2 {
    public static u3.q0_2 d(Object alignment, boolean propagateMinConstraints) { return standin.Policy.BOX; }

    public static void a(Object modifier, Object composer, int changed) { standin.Widgets.leaf("box", modifier); }

    /** placeInBox: the child at the alignment's offset within the box (packed width/height as Compose packs IntSize). */
    public static void b(androidx.compose.ui.layout.Placeable.PlacementScope scope, androidx.compose.ui.layout.Placeable placeable,
                         androidx.compose.ui.layout.Measurable measurable, androidx.compose.ui.unit.LayoutDirection direction,
                         int boxWidth, int boxHeight, w2.d_2 alignment) {
        long offset = alignment.a(((long) placeable.getWidth() << 32) | (placeable.getHeight() & 0xFFFFFFFFL),
                ((long) boxWidth << 32) | (boxHeight & 0xFFFFFFFFL), direction);
        scope.place(placeable, (int) (offset >> 32), (int) offset);
    }
}
