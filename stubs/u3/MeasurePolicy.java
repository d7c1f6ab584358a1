// Stand-in for made-up u3.MeasurePolicy (Compose layout type): one-line calls into the engine's implementations.
package u3;

public interface MeasurePolicy {

}
