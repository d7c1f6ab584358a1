// Stand-in for made-up measure.MeasurePolicy (Compose layout type): one-line calls into the engine's implementations.
package measure;

public interface MeasurePolicy {

}
