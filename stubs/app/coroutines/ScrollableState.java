package app.coroutines;

/** Stand-in for Compose foundation's ScrollableState under the made-up name app.textfield.ScrollableStateDelegate implements. */
public interface ScrollableState {
    Object scroll(x0.MutatePriority mutatePriority, nc.Function2 block, ec.ContinuationBase continuation);

    boolean isScrollInProgress();

    boolean canScrollForward();

    boolean canScrollBackward();

    float dispatchRawDelta(float delta);
}
