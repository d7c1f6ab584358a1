// Stand-in for made-up composables.ComposableLambda (Compose ComposableLambda): every q2.e_2 is one, and its invoke
// shapes are the ones callers of this name use (content(composer, changed), content(scope, composer, changed)).
package composables;

public interface ComposableLambda {
    Object invoke(Object p1, Object p2);

    Object invoke(Object p1, Object p2, Object p3);
}
