// Stand-in for made-up layout.ColumnPolicy (Compose layout type): one-line calls into the engine's implementations.
package layout;

public interface ColumnPolicy extends ColumnMeasurePolicy {

}
