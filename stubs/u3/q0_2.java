// Stand-in for R8 class u3.q0_2 (Compose MeasurePolicy, the box policy's type): the type of standin.Policy.
package u3;

public interface q0_2 {}
