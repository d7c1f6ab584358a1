// Stand-in for made-up lambdas.ComposableLambda (Compose ComposableLambda): every q2.e_2 is one.
package lambdas;

public interface ComposableLambda extends base.ValueHolder {}
