// Stand-in for made-up q2.ComposableLambda (Compose ComposableLambda): every q2.e_2 is one.
package q2;

public interface ComposableLambda {}
