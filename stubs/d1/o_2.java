// Stand-in for R8 class d1.o_2 (Compose BoxKt): the box measure policy, and an empty Box.
package d1;

public final class o_2 {
    public static u3.q0_2 d(Object alignment, boolean propagateMinConstraints) { return standin.Policy.BOX; }

    public static void a(Object modifier, Object composer, int changed) { standin.Widgets.leaf("box", modifier); }
}
