// Stand-in for made-up composables.ComposableLambda (Compose ComposableLambda): every q2.e_2 is one.
package composables;

public interface ComposableLambda {}
