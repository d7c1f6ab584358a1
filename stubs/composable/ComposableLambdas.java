// Stand-in for made-up composable.ComposableLambdas (Compose rememberComposableLambda): wraps the block in q2.e_2.
package composable;

public final class ComposableLambdas {
    public static q2.e_2 remember(int key, Object block, Object composer) { return q2.j_2.d(key, block, composer); }
}
