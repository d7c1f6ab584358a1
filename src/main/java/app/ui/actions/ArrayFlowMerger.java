/*
 * Combines an array of flows into a single collector call, choosing one of two ways to build the
 * combining block based on kind. Both branches wrap the caller's continuation in an ad.h2_2
 * coroutine that shares its context. Each then hands that coroutine and a CombineBlock to l7.q_2.G
 * and returns either the suspended marker or the unit value yb.z_2.a.
 */
package app.ui.actions;

public final class ArrayFlowMerger implements dd.i {
    public final int kind;
    /**
     * The same array reference is passed to both the factory and the CombineBlock.
     */
    public final dd.i[] flows;

    public ArrayFlowMerger(dd.i[] flows, int kind) {
        this.kind = kind;
        this.flows = flows;
    }

    @Override
    public final Object collect(dd.j_2 collector, cc.c_2 continuation) {
        // Kind 0 pairs FlowArrayFactory with CombineTransform mode 0. Any other kind pairs a7.h_2
        // (argument 8) with mode 1, and the rest of the setup is identical.
        switch (kind) {
            case 0:
                {
                    dd.i[] flows;
                    FlowArrayFactory factory = new FlowArrayFactory(flows = this.flows, 0);
                    CombineTransform transform = new CombineTransform(3, null, 0);
                    CombineBlock block = new CombineBlock(flows, factory, transform, collector, null);
                    ad.h2_2 coroutine = new ad.h2_2(continuation.getContext(), continuation, 1);
                    Object result = l7.q_2.G(coroutine, true, coroutine, block);
                    dc.a_2 suspended = dc.a_2.COROUTINE_SUSPENDED;
                    Object unit = yb.z_2.a;
                    // If G suspended, the marker is passed up so the caller suspends too. Any
                    // other result is replaced by the unit value.
                    if (result != suspended) {
                        result = unit;
                    }
                    return result == suspended ? result : unit;
                }
            default:
                {
                    dd.i[] flows;
                    a7.h_2 factory = new a7.h_2(flows = this.flows, 8);
                    CombineTransform transform = new CombineTransform(3, null, 1);
                    CombineBlock block = new CombineBlock(flows, factory, transform, collector, null);
                    ad.h2_2 coroutine = new ad.h2_2(continuation.getContext(), continuation, 1);
                    Object result = l7.q_2.G(coroutine, true, coroutine, block);
                    dc.a_2 suspended = dc.a_2.COROUTINE_SUSPENDED;
                    Object unit = yb.z_2.a;
                    if (result != suspended) {
                        result = unit;
                    }
                    return result == suspended ? result : unit;
                }
        }
    }
}
