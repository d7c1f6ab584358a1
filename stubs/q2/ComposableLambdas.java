// Stand-in for made-up q2.ComposableLambdas (Compose rememberComposableLambda): wraps the block in q2.e_2.
package q2;

public final class ComposableLambdas {
    public static q2.e_2 composable(int key, Object block, Object composer) { return q2.j_2.d(key, block, composer); }
    public static q2.e_2 d(int key, Object block, Object composer) { return q2.j_2.d(key, block, composer); }
}
