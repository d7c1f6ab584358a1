/*
 * Renders one of four composables, chosen by kind, from arguments captured at construction. Each
 * constructor fixes kind and packs its arguments into five generic Object slots plus onClick, flag
 * and changed. invoke casts the slots back according to kind and forwards them with a composer and
 * flags from J(changed | 1). Slot order differs per constructor, so each cast must match the
 * constructor that set kind, or a ClassCastException follows.
 */
package app.ui.actions;

import app.fixy.home.data.PublicProfile;
import app.fixy.home.data.UserProfile;

public final class ScreenContentFactory implements nc.e_2 {
    public final int kind;
    /**
     * Type by kind: a navigator for 0, a g4.a_2 for 1, an icon for 2 and a modifier for 3.
     */
    public final Object first;
    public final nc.a_2 onClick;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final boolean flag;
    public final Object fifth;
    /**
     * Change bits captured at construction. invoke ORs in 1 before calling J, so 6 becomes 7.
     */
    public final int changed;

    /**
     * Kind 1 constructor: modifier goes to fourth and options to fifth, matching the casts in case
     * 1.
     */
    public ScreenContentFactory(g4.a_2 state, nc.a_2 onClick, f3.h_2 firstSpec, f3.h_2 secondSpec,
            w2.q_2 modifier, boolean flag, c2.q0_2 options, int changed) {
        kind = 1;
        this.first = state;
        this.onClick = onClick;
        this.second = firstSpec;
        third = secondSpec;
        fourth = modifier;
        this.flag = flag;
        fifth = options;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object receiver, Object value) {
        // The value argument is never read; each branch forwards its slots and returns through the
        // common unit value at the end.
        switch (kind) {
            case 0:
                {
                    o6.x_2 navigator = (o6.x_2) this.first;
                    UserProfile user = (UserProfile) this.second;
                    PublicProfile profile = (PublicProfile) third;
                    y7.p_2 viewModel = (y7.p_2) fourth;
                    String text = (String) fifth;
                    g2.h0_2 composer = (g2.h0_2) receiver;
                    int flags = g2.q_2.J(changed | 1);
                    // Argument order differs from slot order here: flag and text come before
                    // onClick.
                    HomeComposables.ProfileScreen(navigator, user, profile, viewModel, this.flag, text, onClick,
                            composer, flags);
                    break;
                }
            case 1:
                {
                    g4.a_2 state = (g4.a_2) this.first;
                    f3.h_2 firstSpec = (f3.h_2) this.second;
                    f3.h_2 secondSpec = (f3.h_2) third;
                    w2.q_2 modifier = (w2.q_2) fourth;
                    c2.q0_2 options = (c2.q0_2) fifth;
                    g2.h0_2 composer = (g2.h0_2) receiver;
                    int flags = g2.q_2.J(changed | 1);
                    c2.v0_2.c(state, onClick, firstSpec, secondSpec, modifier, this.flag, options, composer, flags);
                    break;
                }
            case 2:
                {
                    nc.e_2 icon = (nc.e_2) this.first;
                    w2.q_2 modifier = (w2.q_2) this.second;
                    nc.e_2 label = (nc.e_2) third;
                    c2.i6_2 options = (c2.i6_2) fourth;
                    d1.p1_2 source = (d1.p1_2) fifth;
                    g2.h0_2 composer = (g2.h0_2) receiver;
                    int flags = g2.q_2.J(changed | 1);
                    // Here flag is passed after label and before options, matching the kind 2
                    // constructor's own parameter order.
                    c2.l6_2.b(icon, onClick, modifier, label, this.flag, options, source, composer, flags);
                    break;
                }
            default:
                {
                    w2.q_2 modifier = (w2.q_2) this.first;
                    e2.s_2 spec = (e2.s_2) this.second;
                    w2.d_2 alignment = (w2.d_2) third;
                    nc.f_2 decoration = (nc.f_2) fourth;
                    q2.e_2 content = (q2.e_2) fifth;
                    g2.h0_2 composer = (g2.h0_2) receiver;
                    int flags = g2.q_2.J(changed | 1);
                    // Kind 3 passes flag first, ahead of onClick.
                    e2.k_2.b(this.flag, onClick, modifier, spec, alignment, decoration, content, composer, flags);
                    break;
                }
        }
        return yb.z_2.a;
    }

    public ScreenContentFactory(nc.e_2 icon, nc.a_2 onClick, w2.q_2 modifier, nc.e_2 label, boolean flag,
            c2.i6_2 options, d1.p1_2 source, int changed) {
        kind = 2;
        this.first = icon;
        this.onClick = onClick;
        this.second = modifier;
        third = label;
        this.flag = flag;
        fourth = options;
        fifth = source;
        this.changed = changed;
    }

    /**
     * Kind 0 constructor. onClick is assigned last but still goes into its own field rather than a
     * slot.
     */
    public ScreenContentFactory(o6.x_2 navigator, UserProfile user, PublicProfile profile, y7.p_2 viewModel,
            boolean flag, String text, nc.a_2 onClick, int changed) {
        kind = 0;
        this.first = navigator;
        this.second = user;
        third = profile;
        fourth = viewModel;
        this.flag = flag;
        fifth = text;
        this.onClick = onClick;
        this.changed = changed;
    }

    /**
     * Kind 3 constructor. Its modifier takes the first slot, where kind 1 keeps its modifier in
     * fourth.
     */
    public ScreenContentFactory(boolean flag, nc.a_2 onClick, w2.q_2 modifier, e2.s_2 spec, w2.d_2 alignment,
            nc.f_2 decoration, q2.e_2 content, int changed) {
        kind = 3;
        this.flag = flag;
        this.onClick = onClick;
        this.first = modifier;
        this.second = spec;
        third = alignment;
        fourth = decoration;
        fifth = content;
        this.changed = changed;
    }
}
