// Stand-in for R8 class q2.j_2 (Compose ComposableLambdaKt): rememberComposableLambda wraps the block.
package q2;

public final class j_2 {
    public static e_2 d(int key, Object block, Object composer) { return new e_2(block, true, key); }
}
