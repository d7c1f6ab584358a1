// Stand-in for made-up q2.ComposableLambda (Compose ComposableLambda): every q2.e_2 is one; invoke(p1, composer, changed)
// is the shape DispatchContent kind 16 calls.
package q2;

public interface ComposableLambda {
    Object invoke(Object p1, Object p2, Object p3);
}
