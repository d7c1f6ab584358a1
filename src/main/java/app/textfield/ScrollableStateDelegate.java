/*
 * A scrollable state that forwards scrolling, progress checks and raw deltas to another
 * ScrollableState. It answers canScrollForward and canScrollBackward from a ScrollState's offset
 * and maximum instead of asking the delegate. Each answer is a derived state built over a
 * ScrollBoundaryCheck.
 */
package app.textfield;

import ec.ContinuationBase;
import runtime.ComposeFlags;
import nc.Function2;
import x0.MutatePriority;

public final class ScrollableStateDelegate implements app.coroutines.ScrollableState {
    public final app.coroutines.ScrollableState delegate;
    public final runtime.State canScrollForward;
    public final runtime.State canScrollBackward;

    public ScrollableStateDelegate(app.coroutines.ScrollableState delegate, ScrollState scrollState) {
        this.delegate = delegate;

        ScrollBoundaryCheck forwardCheck = new ScrollBoundaryCheck(scrollState, 0);
        // Kind 0 compares offset with maximum, and kind 1 tests whether offset is above zero.
        this.canScrollForward = ComposeFlags.derivedStateOf(forwardCheck);

        ScrollBoundaryCheck backwardCheck = new ScrollBoundaryCheck(scrollState, 1);
        this.canScrollBackward = ComposeFlags.derivedStateOf(backwardCheck);
    }

    @Override
    public Object scroll(MutatePriority mutatePriority, Function2 block, ContinuationBase continuation) {
        return this.delegate.scroll(mutatePriority, block, continuation);
    }

    @Override
    public boolean isScrollInProgress() {
        return this.delegate.isScrollInProgress();
    }

    @Override
    public boolean canScrollForward() {
        // The derived state holds the boxed Boolean returned by ScrollBoundaryCheck.invoke, which
        // is unboxed here.
        return ((Boolean) this.canScrollForward.getValue()).booleanValue();
    }

    @Override
    public boolean canScrollBackward() {
        return ((Boolean) this.canScrollBackward.getValue()).booleanValue();
    }

    @Override
    public float dispatchRawDelta(float delta) {
        return this.delegate.dispatchRawDelta(delta);
    }
}
