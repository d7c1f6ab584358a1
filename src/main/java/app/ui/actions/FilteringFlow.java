/*
 * Collecting this dd.i collects source through a HomeOwnerFilter that wraps the caller's collector
 * and tag; kind 0 gives the filter mode 0, any other kind mode 1.
 */
package app.ui.actions;

public final class FilteringFlow implements dd.i {
    public final int kind;
    public final dd.i source;
    public final String tag;

    public FilteringFlow(dd.i source, String tag, int kind) {
        this.kind = kind;
        this.source = source;
        this.tag = tag;
    }

    @Override
    public final Object collect(dd.j_2 collector, cc.c_2 continuation) {
        switch (kind) {
            case 0: {
                HomeOwnerFilter filter = new HomeOwnerFilter(collector, this.tag, 0);
                Object result = this.source.collect(filter, continuation);
                // A COROUTINE_SUSPENDED result is passed back unchanged so suspension reaches the
                // caller; any finished result becomes yb.z_2.a.
                return result == dc.a_2.COROUTINE_SUSPENDED ? result : yb.z_2.a;
            }
            default: {
                HomeOwnerFilter filter = new HomeOwnerFilter(collector, this.tag, 1);
                Object result = this.source.collect(filter, continuation);
                return result == dc.a_2.COROUTINE_SUSPENDED ? result : yb.z_2.a;
            }
        }
    }
}
