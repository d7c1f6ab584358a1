// Stand-in for R8 class d1.w (Compose ColumnMeasurePolicy): the type of standin.Policy.
package d1;

public interface w {}
