/*
 * Two-argument callback with two forms, fixed by which constructor built it. Kind 0 forwards a
 * profile card's arguments to ProfileCards.ProfileCard. Kind 1 forwards its arguments to
 * c2.k1_2.e. Both forms share the untyped fields state, title, onAction and subtitle, which invoke
 * casts back according to kind. In both, flags gets its low bit set and passes through g2.q_2.J,
 * while extraFlags is forwarded unchanged.
 */
package app.ui.actions;

import app.fixy.home.data.PublicProfile;

public final class ProfileContentLambda implements nc.e_2 {
    public final int kind;
    public final w2.q_2 modifier;
    public final nc.a_2 onClick;
    public final boolean enabled;
    /**
     * Holds the String title in kind 0 and the c2.t8_2 value in kind 1.
     */
    public final Object title;
    public final boolean showBadge;
    public final nc.e_2 content;
    public final nc.e_2 footer;
    /**
     * Holds the PublicProfile in kind 0 and the d3.o0_2 shape in kind 1.
     */
    public final Object state;
    /**
     * Holds the nc.a_2 action in kind 0 and the c2.s8_2 value in kind 1.
     */
    public final Object onAction;
    /**
     * Holds the String subtitle in kind 0 and the x0.u_2 value in kind 1.
     */
    public final Object subtitle;
    public final int flags;
    public final int extraFlags;

    public ProfileContentLambda(PublicProfile profile, w2.q_2 modifier, nc.a_2 onClick, boolean enabled, String title, nc.a_2 onAction, boolean showBadge, String subtitle, nc.e_2 content, nc.e_2 footer, int flags, int extraFlags) {
        this.kind = 0;
        this.state = profile;
        this.modifier = modifier;
        this.onClick = onClick;
        this.enabled = enabled;
        this.title = title;
        this.onAction = onAction;
        this.showBadge = showBadge;
        this.subtitle = subtitle;
        this.content = content;
        this.footer = footer;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (kind) {
            case 0: {
                g2.h0_2 composer = (g2.h0_2) composerArg;
                ((Number) changedArg).intValue();
                int updatedFlags = g2.q_2.J(flags | 1);
                ProfileCards.ProfileCard((PublicProfile) state, modifier, this.onClick, enabled, (String) this.title, (nc.a_2) this.onAction, showBadge, (String) this.subtitle, content, footer, composer, updatedFlags, this.extraFlags);
                break;
            }
            default: {
                // These casts read the slots back in the order the second constructor filled them;
                // moving a value to another slot in one place without the other makes the casts
                // fail at call time.
                d3.o0_2 shape = (d3.o0_2) state;
                c2.s8_2 colors = (c2.s8_2) this.onAction;
                c2.t8_2 elevation = (c2.t8_2) this.title;
                x0.u_2 interactionSource = (x0.u_2) this.subtitle;
                g2.h0_2 composer = (g2.h0_2) composerArg;
                ((Number) changedArg).intValue();
                int updatedFlags = g2.q_2.J(flags | 1);
                // c2.k1_2.e takes enabled and onClick before content and modifier, an argument
                // order different from ProfileCard's.
                c2.k1_2.e(enabled, this.onClick, content, modifier, showBadge, footer, shape, colors, elevation, interactionSource, composer, updatedFlags, this.extraFlags);
                break;
            }
        }
        return yb.z_2.a;
    }

    public ProfileContentLambda(boolean enabled, nc.a_2 onClick, nc.e_2 content, w2.q_2 modifier, boolean showBadge, nc.e_2 footer, d3.o0_2 shape, c2.s8_2 colors, c2.t8_2 elevation, x0.u_2 interactionSource, int flags, int extraFlags) {
        this.kind = 1;
        this.enabled = enabled;
        this.onClick = onClick;
        this.content = content;
        this.modifier = modifier;
        this.showBadge = showBadge;
        this.footer = footer;
        this.state = shape;
        this.onAction = colors;
        this.title = elevation;
        this.subtitle = interactionSource;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }
}
