/*
 * Draws one role tab by calling RoleScreens.renderRoleTab with the captured item, enabled, delay,
 * visible and expanded values and two flag words, taking the composer from the first of its two
 * arguments.
 */
package app.ui.actions;

public final class HomeDetailLambda implements nc.e_2 {
    public final RoleTab item;
    public final boolean enabled;
    public final long delay;
    public final boolean visible;
    public final boolean expanded;
    public final int flags;
    public final int extraFlags;

    public HomeDetailLambda(RoleTab item, boolean enabled, long delay, boolean visible, boolean expanded, int flags, int extraFlags) {
        this.item = item;
        this.enabled = enabled;
        this.delay = delay;
        this.visible = visible;
        this.expanded = expanded;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        g2.h0_2 composer = (g2.h0_2) composerArg;
        ((Number) changedArg).intValue();
        // Only flags is adjusted (low bit set by | 1, then passed through g2.q_2.J); extraFlags is
        // forwarded exactly as captured.
        RoleScreens.renderRoleTab(item, enabled, delay, visible, expanded, composer, g2.q_2.J(flags | 1), extraFlags);
        return yb.z_2.a;
    }
}
