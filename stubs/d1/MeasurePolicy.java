// Stand-in for made-up d1.MeasurePolicy (Compose layout type): one-line calls into the engine's implementations.
package d1;

public interface MeasurePolicy {

}
