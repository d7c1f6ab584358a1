/*
 * Holds the twelve inputs of a purchase card. On invoke it forwards all of them in constructor
 * order to StringUtils.purchaseItemCard, together with the composer and the fixed flag
 * g2.q_2.J(1).
 */
package app.ui.actions;

import app.fixy.home.data.PurchaseItem;

public final class PurchaseContent implements nc.e_2 {
    public final PurchaseItem item;
    public final String title;
    public final boolean enabled;
    public final String price;
    public final boolean selected;
    public final boolean visible;
    /**
     * The only nc.f_2 callback here; it is passed through as-is, like the five other callbacks.
     */
    public final nc.f_2 onPurchase;
    public final nc.a_2 onCancel;
    public final nc.a_2 onRetry;
    public final nc.c_2 onSelect;
    public final nc.c_2 onDetails;
    public final nc.c_2 onHelp;

    /**
     * The trailing changed argument does not reach the call, because invoke always wraps the value
     * 1.
     */
    public PurchaseContent(PurchaseItem item, String title, boolean enabled, String price, boolean selected, boolean visible, nc.f_2 onPurchase, nc.a_2 onCancel, nc.a_2 onRetry, nc.c_2 onSelect, nc.c_2 onDetails, nc.c_2 onHelp, int changed) {
        this.item = item;
        this.title = title;
        this.enabled = enabled;
        this.price = price;
        this.selected = selected;
        this.visible = visible;
        this.onPurchase = onPurchase;
        this.onCancel = onCancel;
        this.onRetry = onRetry;
        this.onSelect = onSelect;
        this.onDetails = onDetails;
        this.onHelp = onHelp;
    }

    @Override
    public final Object invoke(Object arg1, Object changed) {
        changed = ((Number) changed).intValue();
        // The first argument is cast to the composer type, so any other object there throws
        // ClassCastException.
        StringUtils.purchaseItemCard(this.item, this.title, this.enabled, this.price, this.selected, this.visible, this.onPurchase, this.onCancel, this.onRetry, this.onSelect, this.onDetails, this.onHelp, (g2.h0_2) arg1, g2.q_2.J(1));
        return yb.z_2.a;
    }
}
