// Stand-in for made-up composable.ComposableLambda (Compose ComposableLambda): every q2.e_2 is one.
package composable;

public interface ComposableLambda {}
