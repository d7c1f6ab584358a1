/*
 * Draws a panel in two passes that share one class: kind 0 calls c2.i9_2.a and gives it a kind 1
 * instance as content, and kind 1 lays out the body. The body is an outer node holding a padded,
 * weighted column for the optional banner and bottom bar, then, when a header or footer exists, a
 * divider and a row with one cell per button. Every opening composer call in the body is matched
 * by a closing one, so groups and nodes nest the same way on every path.
 */
package app.ui.actions;

import java.util.ArrayList;

public final class ScreenContentLambda5 implements nc.e_2 {
    /**
     * 0 from the first constructor, 1 from the second; the switch sends any value but 0 to the
     * body.
     */
    public final int kind;
    /**
     * Colours come from here: G for the kind 0 call, q for banner and bottom-bar text, B for the
     * divider and button separators.
     */
    public final c2.t1_2 theme;
    public final nc.e_2 header;
    public final nc.e_2 footer;
    /**
     * Banner and bottom bar are optional; each is drawn in the inner column only when not null.
     */
    public final nc.e_2 banner;
    public final nc.e_2 bottomBar;

    /**
     * The two constructors differ only in parameter order, which is how Java picks between them.
     */
    public ScreenContentLambda5(c2.t1_2 theme, nc.e_2 header, nc.e_2 footer, nc.e_2 banner, nc.e_2 bottomBar) {
        this.kind = 0;
        this.theme = theme;
        this.header = header;
        this.footer = footer;
        this.banner = banner;
        this.bottomBar = bottomBar;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Every path returns yb.z_2.a, and w2.n_2.b is the base modifier both kinds start from.
        yb.z_2 unit = yb.z_2.a;
        w2.n_2 baseModifier = w2.n_2.b;
        switch (kind) {
            case 0: {
                g2.h0_2 composer2 = (g2.h0_2) composer;
                int flags = (Integer) changed;
                // The two low bits of flags feed T: flags 2 passes 0 and false, flags 3 passes 1
                // and true; when T returns false nothing is drawn and only W runs.
                if (composer2.T(flags & 1, (flags & 3) != 2)) {
                    w2.q_2 modifier = d1.b2_2.s(d1.c_2.D(baseModifier, 28, 24), 400).c(d1.b2_2.a);
                    l1.d_2 shape = l1.e_2.a(18);
                    c2.t1_2 theme = this.theme;
                    // The body is a kind 1 instance built from the same five values and wrapped by
                    // q2.j_2.d, so the kind 1 branch is what c2.i9_2.a receives as content.
                    c2.i9_2.a(
                            modifier,
                            shape,
                            theme.G,
                            0L,
                            0,
                            8,
                            q2.j_2.d(2030983662, new ScreenContentLambda5(this.header, this.footer, theme, this.banner, this.bottomBar), composer2),
                            composer2, 12804096, 72);
                } else {
                    composer2.W();
                }
                return unit;
            }
            default: {
                g2.h0_2 composer2 = (g2.h0_2) composer;
                int flags = (Integer) changed;
                boolean shouldCompose = (flags & 3) != 2;
                int force = flags & 1;
                w3.f2_2 applier = composer2.a;
                if (composer2.T(force, shouldCompose)) {
                    // Outer node with a column policy from d1.i.c and w2.b_2.Z; it wraps
                    // everything this branch draws and is closed by the last q(true).
                    d1.w columnPolicy = d1.v_2.a(d1.i.c, w2.b_2.Z, composer2, 0);
                    // Each node follows one order: key from composer2.T, local map from m,
                    // materialized modifier, f0, then l with the factory when S is set or p0
                    // otherwise, then policy, local map, key and modifier stored through the
                    // w3.g_2 setters.
                    int compositeKey = Long.hashCode(composer2.T);
                    g2.o1_2 localMap = composer2.m();
                    w2.q_2 materialized = w2.a_2.c(composer2, baseModifier);
                    w3.f_2 nodeFactory = w3.g_2.b;
                    composer2.f0();
                    if (composer2.S) {
                        composer2.l(nodeFactory);
                    } else {
                        composer2.p0();
                    }
                    w3.e_2 setPolicy = w3.g_2.f;
                    g2.q_2.H(composer2, columnPolicy, setPolicy);
                    w3.e_2 setLocalMap = w3.g_2.e;
                    g2.q_2.H(composer2, localMap, setLocalMap);
                    Integer keyValue = compositeKey;
                    w3.e_2 setCompositeKey = w3.g_2.g;
                    g2.q_2.H(composer2, keyValue, setCompositeKey);
                    w3.d_2 compositeKeyUpdate = w3.g_2.h;
                    // Later nodes pass the key, its setter and this update to a0.e_2.v in a single
                    // call instead.
                    g2.q_2.D(composer2, compositeKeyUpdate);
                    w3.e_2 setModifier = w3.g_2.d;
                    g2.q_2.H(composer2, materialized, setModifier);
                    // weight is 1.0, so weightSign is 1 and the message call is skipped, here and
                    // in the same check for each button.
                    double weight = 1.0F;
                    int weightSign = weight > 0.0 ? 1 : weight == 0.0 ? 0 : -1;
                    if (weightSign <= 0) {
                        e1.a_2.a("invalid weight; must be greater than zero");
                    }
                    // The inner column takes weight 1.0 with the flag false, whereas each button
                    // cell uses weight 1.0 with true.
                    d1.g1_2 weightModifier = new d1.g1_2(1.0F, false);
                    float padding = 20;
                    w2.q_2 paddedModifier = d1.c_2.F(weightModifier, padding, padding, padding, 18);
                    w2.g_2 alignment = w2.b_2.a0;
                    // Inner column: children spaced by d1.i.g(8) and aligned by w2.b_2.a0; it
                    // holds only the banner and bottom bar.
                    d1.w contentPolicy = d1.v_2.a(d1.i.g(8), alignment, composer2, 54);
                    int contentKey = Long.hashCode(composer2.T);
                    g2.o1_2 contentLocalMap = composer2.m();
                    w2.q_2 contentModifier = w2.a_2.c(composer2, paddedModifier);
                    composer2.f0();
                    if (composer2.S) {
                        composer2.l(nodeFactory);
                    } else {
                        composer2.p0();
                    }
                    g2.q_2.H(composer2, contentPolicy, setPolicy);
                    g2.q_2.H(composer2, contentLocalMap, setLocalMap);
                    a0.e_2.v(contentKey, composer2, setCompositeKey, composer2, compositeKeyUpdate);
                    g2.q_2.H(composer2, contentModifier, setModifier);
                    c2.t1_2 theme = this.theme;
                    nc.e_2 banner = this.banner;
                    // Each branch opens a group under its own number with b0 and closes it with
                    // q(false), so the calls stay paired whether or not the banner exists.
                    if (banner != null) {
                        composer2.b0(471586545);
                        // Banner text takes the typography's h style, recoloured with theme.q,
                        // with size from 17 and weight l4.u_2.T.
                        h4.n0_2 titleStyle = ((c2.ob_2) composer2.k(c2.pb_2.a)).h;
                        long fontSize = q9.b_2.n(17);
                        l4.u_2 fontWeight = l4.u_2.T;
                        c2.ba_2.a(h4.n0_2.a(titleStyle, theme.q, fontSize, fontWeight, null, 0L, 3, 0L, null, 16744440),
                                q2.j_2.d(2116702694, new SlotContent(banner, 5, (byte) 0), composer2), composer2, 48);
                        composer2.q(false);
                    } else {
                        composer2.b0(472008424);
                        composer2.q(false);
                    }
                    nc.e_2 bottomBar = this.bottomBar;
                    // The bottom bar gets its own box node from d1.o_2.d with w2.b_2.b, closed by
                    // q(true) before the group's q(false).
                    if (bottomBar != null) {
                        composer2.b0(472061558);
                        d1.e0_2 fillModifier = d1.b2_2.a;
                        u3.q0_2 boxPolicy = d1.o_2.d(w2.b_2.b, false);
                        int boxKey = Long.hashCode(composer2.T);
                        g2.o1_2 boxLocalMap = composer2.m();
                        w2.q_2 boxModifier = w2.a_2.c(composer2, fillModifier);
                        composer2.f0();
                        if (composer2.S) {
                            composer2.l(nodeFactory);
                        } else {
                            composer2.p0();
                        }
                        g2.q_2.H(composer2, boxPolicy, setPolicy);
                        g2.q_2.H(composer2, boxLocalMap, setLocalMap);
                        a0.e_2.v(boxKey, composer2, setCompositeKey, composer2, compositeKeyUpdate);
                        g2.q_2.H(composer2, boxModifier, setModifier);
                        // Its text uses the typography's k style in theme.q, passing 0L and null
                        // for size and weight.
                        c2.ba_2.a(h4.n0_2.a(((c2.ob_2) composer2.k(c2.pb_2.a)).k, theme.q, 0L, null, null, 0L, 3, 0L, null,
                                16744446), q2.j_2.d(1121480867, new SlotContent(bottomBar, 0, (byte) 0), composer2), composer2, 48);
                        composer2.q(true);
                        composer2.q(false);
                    } else {
                        composer2.b0(472509384);
                        composer2.q(false);
                    }
                    // Closes the inner column, so the divider and buttons below belong to the
                    // outer node only.
                    composer2.q(true);
                    // Each present button is paired with its emphasis flag; missing ones are left out
                    nc.e_2 header = this.header;
                    yb.j_2 headerPair;
                    if (header != null) {
                        Boolean emphasis = Boolean.FALSE;
                        headerPair = new yb.j_2(header, emphasis);
                    } else {
                        headerPair = null;
                    }
                    nc.e_2 footer = this.footer;
                    yb.j_2 footerPair;
                    if (footer != null) {
                        Boolean emphasis = Boolean.TRUE;
                        footerPair = new yb.j_2(footer, emphasis);
                    } else {
                        footerPair = null;
                    }
                    // With both present the header pair comes first, then the footer pair; an
                    // empty list replaces the whole button section with an empty group.
                    ArrayList buttons = zb.k_2.N(new yb.j_2[]{headerPair, footerPair});
                    if (!buttons.isEmpty()) {
                        composer2.b0(-325745303);
                        // A divider of thickness 0.5 in theme.B goes above the row; separators
                        // between buttons reuse that thickness and colour.
                        long dividerColor = theme.B;
                        float thickness = (float) 0.5;
                        c2.i8_2.e(null, thickness, dividerColor, composer2, 48, 1);
                        d1.e0_2 fillModifier = d1.b2_2.a;
                        d1.b1_2 intrinsicSize = d1.b1_2.Min;
                        w2.q_2 rowModifier = d1.c_2.t(fillModifier);
                        // Row node for the buttons, built in the same order as the outer node and
                        // closed after the loop.
                        d1.x1_2 rowPolicy = d1.v1_2.a(d1.i.a, w2.b_2.W, composer2, 0);
                        int rowKey = Long.hashCode(composer2.T);
                        g2.o1_2 rowLocalMap = composer2.m();
                        w2.q_2 rowMaterialized = w2.a_2.c(composer2, rowModifier);
                        composer2.f0();
                        if (composer2.S) {
                            composer2.l(nodeFactory);
                        } else {
                            composer2.p0();
                        }
                        g2.q_2.H(composer2, rowPolicy, setPolicy);
                        g2.q_2.H(composer2, rowLocalMap, setLocalMap);
                        a0.e_2.v(rowKey, composer2, setCompositeKey, composer2, compositeKeyUpdate);
                        g2.q_2.H(composer2, rowMaterialized, setModifier);
                        // This group wraps the whole loop and is closed by the first q(false)
                        // after it.
                        composer2.b0(1511640712);
                        int size = buttons.size();
                        int index = 0;
                        int position = 0;
                        // position and index advance together from 0, so index is 0 for the first
                        // button and 1 for the second, and the negative check is never reached.
                        while (position < size) {
                            Object item = buttons.get(position);
                            position++;
                            int nextIndex = index + 1;
                            if (index < 0) {
                                q8.d_2.B();
                                throw null;
                            }
                            yb.j_2 pair = (yb.j_2) item;
                            nc.e_2 content = (nc.e_2) pair.a;
                            // The pairs built above give the header false and the footer true.
                            boolean emphasized = (Boolean) pair.b;
                            // A separator goes before every button but the first: two buttons get
                            // one between them, a single button gets none.
                            if (index > 0) {
                                composer2.b0(1431837357);
                                long separatorColor = theme.B;
                                c2.i8_2.o(d1.b2_2.b, thickness, separatorColor, composer2, 54, 0);
                                composer2.q(false);
                            } else {
                                composer2.b0(1432102562);
                                composer2.q(false);
                            }
                            if (weightSign <= 0) {
                                e1.a_2.a("invalid weight; must be greater than zero");
                            }
                            // Every cell gets the same weight 1.0 with the flag true, and 50 is
                            // passed to d1.b2_2.h.
                            w2.q_2 buttonModifier = d1.b2_2.h(new d1.g1_2(1.0F, true), 50, 0.0F, 2);
                            u3.q0_2 buttonPolicy = d1.o_2.d(w2.b_2.e, false);
                            int buttonKey = Long.hashCode(composer2.T);
                            g2.o1_2 buttonLocalMap = composer2.m();
                            w2.q_2 buttonMaterialized = w2.a_2.c(composer2, buttonModifier);
                            w3.f_2 buttonFactory = w3.g_2.b;
                            composer2.f0();
                            if (composer2.S) {
                                composer2.l(buttonFactory);
                            } else {
                                composer2.p0();
                            }
                            g2.q_2.H(composer2, buttonPolicy, w3.g_2.f);
                            g2.q_2.H(composer2, buttonLocalMap, w3.g_2.e);
                            g2.q_2.H(composer2, buttonKey, w3.g_2.g);
                            g2.q_2.D(composer2, w3.g_2.h);
                            g2.q_2.H(composer2, buttonMaterialized, w3.g_2.d);
                            c2.ob_2 typography = (c2.ob_2) composer2.k(c2.pb_2.a);
                            c2.v8_2 shapes = (c2.v8_2) composer2.k(c2.w8_2.a);
                            // The label keeps the typography's m style with size from 17; the
                            // emphasized footer gets weight l4.u_2.T like the banner title, the
                            // header l4.u_2.e.
                            h4.n0_2 labelStyle = h4.n0_2.a(typography.m, 0L, q9.b_2.n(17), emphasized ? l4.u_2.T : l4.u_2.e,
                                    null, 0L, 0, 0L, null, 16777209);
                            // Same typography, with only the style at m replaced by the button label style
                            c2.g6_2.b(theme, shapes,
                                    new c2.ob_2(typography.a, typography.b, typography.c, typography.d, typography.e,
                                            typography.f, typography.g, typography.h, typography.i, typography.j,
                                            typography.k, typography.l, labelStyle, typography.n, typography.o,
                                            typography.p, typography.q, typography.r, typography.s, typography.t,
                                            typography.u, typography.v, typography.w, typography.x, typography.y,
                                            typography.z, typography.A, typography.B, typography.C, typography.D),
                                    q2.j_2.d(-1468528582, new SlotContent(content, 1, (byte) 0), composer2), composer2, 3072);
                            // Closes this iteration's cell node before the next pair.
                            composer2.q(true);
                            index = nextIndex;
                        }
                        // These three calls close, in order, the loop group, the row node and the
                        // button-section group.
                        composer2.q(false);
                        composer2.q(true);
                        composer2.q(false);
                    } else {
                        composer2.b0(-324249026);
                        composer2.q(false);
                    }
                    composer2.q(true);
                } else {
                    composer2.W();
                }
                return unit;
            }
        }
    }

    /**
     * The kind 0 branch uses this constructor to pass the body on.
     */
    public ScreenContentLambda5(nc.e_2 header, nc.e_2 footer, c2.t1_2 theme, nc.e_2 banner, nc.e_2 bottomBar) {
        this.kind = 1;
        this.header = header;
        this.footer = footer;
        this.theme = theme;
        this.banner = banner;
        this.bottomBar = bottomBar;
    }
}
