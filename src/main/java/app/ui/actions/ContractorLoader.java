/*
 * Runs one of two click actions picked by kind, casting its four Object fields differently for
 * each. Kind 0 writes owner into the target state holder and item into the holder state holder.
 * Any other kind launches a HomeActionCoroutine on the owner scope through ad.j0_2.z.
 */
package app.ui.actions;

import app.fixy.home.data.Contractor;
import app.core.GalleryItem;
import app.core.HomeActionCoroutine;

public final class ContractorLoader implements nc.Function0 {
    public final int kind;
    public final Object owner;
    public final Object item;
    public final Object target;
    public final Object holder;

    public ContractorLoader(Object owner, Object item, Object target, Object holder, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.item = item;
        this.target = target;
        this.holder = holder;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                ((g2.a1_2) target).setValue((Contractor) owner);
                ((g2.a1_2) holder).setValue((MergedGroup) item);
                return yb.Unit.INSTANCE;
            default:
                {
                    // Here owner must be the ad.g0_2 scope and target the callback handed to the
                    // coroutine.
                    ad.j0_2.z((ad.g0_2) owner, null, null,
                            new HomeActionCoroutine((GalleryItem) item, (nc.Function0) target, (a0.f_2) holder, null, 9), 3);
                    return yb.Unit.INSTANCE;
                }
        }
    }
}
