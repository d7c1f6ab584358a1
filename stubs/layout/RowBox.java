// Stand-in for made-up layout.RowBox (Compose RowMeasurePolicy type): RowPolicy extends it, so every row policy
// (standin.Policy) is one.
package layout;

public interface RowBox {}
