// Stand-in for R8 class d1.x1_2 (Compose RowMeasurePolicy): the type of standin.Policy.
package d1;

public interface x1_2 {}
