/*
 * Renders a captured title with a captured modifier, through ShowText for variant 0 and through
 * showAddressLink for every other variant. The constructor's changed argument is dropped, and each
 * branch passes a fixed number through g2.q_2.J instead.
 */
package app.ui.actions;

public final class DialogActionLambda implements nc.e_2 {
    public final int variant;
    public final String $msg;
    public final w2.q_2 $categoryName;

    public DialogActionLambda(String title, w2.q_2 modifier, int changed, int variant) {
        this.variant = variant;
        this.$msg = title;
        this.$categoryName = modifier;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        g2.h0_2 composer = (g2.h0_2) p1;
        ((Integer) p2).getClass();
        switch (this.variant) {
            case 0: {
                // ShowText receives J(7), while both address-link branches receive J(1).
                int $dirty = g2.q_2.J(7);
                HomeComposables.ShowText(this.$msg, this.$categoryName, composer, $dirty);
                break;
            }
            case 1: {
                int $dirty = g2.q_2.J(1);
                HomeComposables.showAddressLink(this.$msg, this.$categoryName, composer, $dirty);
                break;
            }
            // Identical to case 1, so a variant of 2 or higher, or a negative one, also shows the
            // address link.
            default: {
                int $dirty = g2.q_2.J(1);
                HomeComposables.showAddressLink(this.$msg, this.$categoryName, composer, $dirty);
                break;
            }
        }
        return yb.z_2.a;
    }
}
