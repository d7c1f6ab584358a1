// Stand-in for made-up u3.MeasurePolicy (Compose layout type): one-line calls into the engine's implementations.
package u3;

public interface MeasurePolicy {
    /** The engine lays nodes out as Android views and never measures through a policy. */
    default MeasureResultHolder measure(LayoutScope layoutScope, java.util.List measurables, long constraints) {
        throw new UnsupportedOperationException("the UI engine does not measure through policies");
    }
}
