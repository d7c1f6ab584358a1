// Stand-in for R8 class c2.n2_2 (a Material 3 part ActionLambda 2 draws through b(value, modifier, colour)): no line tells
// which part it is and nothing builds one, so b draws nothing.
package c2;

public final class n2_2 {
    public final void b(int value, w2.q_2 modifier, long color, g2.h0_2 composer, int changed) {
    }
}
