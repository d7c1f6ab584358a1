// Stand-in for made-up d1.MeasurePolicy (Compose MeasurePolicy of a row or column): d1.w and d1.x1_2 extend it.
package d1;

public interface MeasurePolicy {}
