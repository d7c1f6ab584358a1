// Stand-in for R8 class d1.q_2 (Compose BoxMeasurePolicy): the box's content alignment (a).
package d1;

public final class q_2 {
    public final w2.d_2 a;

    public q_2(w2.d_2 alignment) { this.a = alignment; }
}
