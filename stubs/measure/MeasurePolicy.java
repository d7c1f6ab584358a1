// Stand-in for made-up measure.MeasurePolicy (Compose MeasurePolicy, as the Box policy is typed): u3.q0_2 extends it.
package measure;

public interface MeasurePolicy {}
