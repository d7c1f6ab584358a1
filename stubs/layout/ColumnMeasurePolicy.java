// Stand-in for made-up layout.ColumnMeasurePolicy (Compose ColumnMeasurePolicy type): ColumnPolicy extends it, so
// every column policy (standin.Policy) is one.
package layout;

public interface ColumnMeasurePolicy {}
