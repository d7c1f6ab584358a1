// Stand-in for made-up layout.RowMeasurePolicy (Compose layout type): one-line calls into the engine's implementations.
package layout;

public interface RowMeasurePolicy {

}
