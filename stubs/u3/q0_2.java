// Stand-in for R8 class u3.q0_2 (Compose MeasurePolicy, the box policy's type): the type of standin.Policy.
package u3;

public interface q0_2 {
    /** measure(scope, measurables, constraints): the engine measures with views, so no policy here measures. */
    default Object e(Object scope, java.util.List<?> measurables, long constraints) {
        throw new UnsupportedOperationException();
    }
}
