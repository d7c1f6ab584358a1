/*
 * Holds many small composable bodies in one class: the constructor fixes an index, and each invoke
 * call picks a body with a switch on it. Every branch casts the first argument to g2.h0_2 and the
 * second to Integer, passes two values derived from that Integer to composer.T, and then either
 * emits content or calls composer.W. The content is a text through c2.ba_2.b or
 * HomeScreens.StyledText, an icon with a label through c2.b6_2.b or TaskLayouts.renderIconText,
 * or, for index 5, a row built by hand. Every path returns yb.z_2.a. The only state besides the
 * index is the static icon field p8.g_2.e, which index 1 reads and fills.
 */
package app.ui.actions;

public final class ScreenLambda2 implements nc.e_2 {
    /**
     * Selects the body; it is set once in the constructor and never changes, so one instance
     * always draws the same thing.
     */
    public final int screenIndex;

    public ScreenLambda2(int screenIndex) {
        this.screenIndex = screenIndex;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int changed;
        // Every branch returns this one value, whether or not anything is drawn.
        yb.z_2 unit = yb.z_2.a;
        switch (this.screenIndex) {
            default: {
                g2.h0_2 composer = (g2.h0_2) composerArg;
                changed = (Integer) changedArg;
                // The first argument is the low bit of changed and the second is whether its low
                // two bits differ from 2; for example changed = 2 gives (0, false) and changed = 3
                // gives (1, true).
                if (composer.T(1 & changed, (changed & 3) != 2)) {
                    HomeScreens.StyledText("\u041f\u043e Wi\u2011Fi", null, 0L, 0L, null, null, null, 0, composer, 6, 510);
                    return unit;
                }
                // This is the only call made when the check above is false; no text is emitted on
                // that path.
                composer.W();
                return unit;
            }
            // Same pattern as default, with a different text passed to StyledText and the same
            // trailing 6 and 510.
            case 28: {
                g2.h0_2 composer = (g2.h0_2) composerArg;
                changed = (Integer) changedArg;
                if (composer.T(1 & changed, (changed & 3) != 2)) {
                    HomeScreens.StyledText("\u041f\u043e \u0433\u0435\u043e\u043b\u043e\u043a\u0430\u0446\u0438\u0438", null, 0L, 0L, null, null, null, 0, composer, 6, 510);
                    return unit;
                }
                composer.W();
                return unit;
            }
            case 27: {
                g2.h0_2 composer = (g2.h0_2) composerArg;
                changed = (Integer) changedArg;
                if (composer.T(1 & changed, (changed & 3) != 2)) {
                    // Icon q8.d_2.n() with a text label and trailing 48 and 12; cases 9 and 6 make
                    // this exact call as well.
                    c2.b6_2.b(q8.d_2.n(), "\u041d\u0430\u0437\u0430\u0434", null, 0L, composer, 48, 12);
                    return unit;
                }
                composer.W();
                return unit;
            }
            case 26: {
                g2.h0_2 composer = (g2.h0_2) composerArg;
                changed = (Integer) changedArg;
                boolean shouldRender = composer.T(1 & changed, (changed & 3) != 2);
                if (shouldRender) {
                    // Uses TaskLayouts.renderIconText rather than c2.b6_2.b, passing the icon from
                    // p8.g_2.u() and 48 as the last argument.
                    TaskLayouts.renderIconText(p8.g_2.u(), "\u041f\u043e\u0447\u0430\u0441\u043e\u0432\u0430\u044f \u043e\u043f\u043b\u0430\u0442\u0430", composer, 48);
                    return unit;
                }
                composer.W();
                return unit;
            }
            case 25: {
                g2.h0_2 composer = (g2.h0_2) composerArg;
                changed = (Integer) changedArg;
                boolean shouldRender = composer.T(1 & changed, (changed & 3) != 2);
                if (shouldRender) {
                    // Cases 25 down to 14 differ only in the first argument; every other argument,
                    // including 6, 0 and 262142 at the end, is the same.
                    c2.ba_2.b("\u0411\u0435\u043d\u0437\u0438\u043d", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    return unit;
                }
                composer.W();
                return unit;
            }
            case 24: {
                g2.h0_2 composer = (g2.h0_2) composerArg;
                changed = (Integer) changedArg;
                boolean shouldRender = composer.T(1 & changed, (changed & 3) != 2);
                if (shouldRender) {
                    c2.ba_2.b("\u041d\u0430 \u0447\u0442\u043e", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    return unit;
                }
                composer.W();
                return unit;
            }
            case 23: {
                g2.h0_2 composer = (g2.h0_2) composerArg;
                changed = (Integer) changedArg;
                boolean shouldRender = composer.T(1 & changed, (changed & 3) != 2);
                if (shouldRender) {
                    c2.ba_2.b("\u0421\u043a\u043e\u043b\u044c\u043a\u043e, \u20bd", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    return unit;
                }
                composer.W();
                return unit;
            }
            case 22: {
                g2.h0_2 composer = (g2.h0_2) composerArg;
                changed = (Integer) changedArg;
                boolean shouldRender = composer.T(1 & changed, (changed & 3) != 2);
                if (shouldRender) {
                    c2.ba_2.b("\u041f\u043e\u0442\u0440\u0430\u0442\u0438\u043b \u0441\u0432\u043e\u0438", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    return unit;
                }
                composer.W();
                return unit;
            }
            case 21: {
                g2.h0_2 composer = (g2.h0_2) composerArg;
                changed = (Integer) changedArg;
                boolean shouldRender = composer.T(1 & changed, (changed & 3) != 2);
                if (shouldRender) {
                    c2.ba_2.b("\u041a\u043e\u0434 \u0434\u043e\u043c\u043e\u0444\u043e\u043d\u0430", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    return unit;
                }
                composer.W();
                return unit;
            }
            case 20: {
                g2.h0_2 composer = (g2.h0_2) composerArg;
                changed = (Integer) changedArg;
                boolean shouldRender = composer.T(1 & changed, (changed & 3) != 2);
                if (shouldRender) {
                    c2.ba_2.b("\u042d\u0442\u0430\u0436", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    return unit;
                }
                composer.W();
                return unit;
            }
            case 19: {
                g2.h0_2 composer = (g2.h0_2) composerArg;
                changed = (Integer) changedArg;
                boolean shouldRender = composer.T(1 & changed, (changed & 3) != 2);
                if (shouldRender) {
                    // The longest text in this class goes through the same call, with no change to
                    // any other argument.
                    c2.ba_2.b("\u0413\u043e\u0440\u043e\u0434, \u0443\u043b\u0438\u0446\u0430, \u0434\u043e\u043c, \u043a\u0432\u0430\u0440\u0442\u0438\u0440\u0430 \u2014 \u043f\u043e \u043d\u0435\u043c\u0443 \u0441\u0442\u0440\u043e\u0438\u0442\u0441\u044f \u043c\u0430\u0440\u0448\u0440\u0443\u0442", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    return unit;
                }
                composer.W();
                return unit;
            }
            case 18: {
                g2.h0_2 composer = (g2.h0_2) composerArg;
                changed = (Integer) changedArg;
                boolean shouldRender = composer.T(1 & changed, (changed & 3) != 2);
                if (shouldRender) {
                    c2.ba_2.b("\u0410\u0434\u0440\u0435\u0441", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    return unit;
                }
                composer.W();
                return unit;
            }
            case 17: {
                g2.h0_2 composer = (g2.h0_2) composerArg;
                changed = (Integer) changedArg;
                boolean shouldRender = composer.T(1 & changed, (changed & 3) != 2);
                if (shouldRender) {
                    c2.ba_2.b("\u041d\u0430\u0437\u0432\u0430\u043d\u0438\u0435", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    return unit;
                }
                composer.W();
                return unit;
            }
            case 16: {
                g2.h0_2 composer = (g2.h0_2) composerArg;
                changed = (Integer) changedArg;
                boolean shouldRender = composer.T(1 & changed, (changed & 3) != 2);
                if (shouldRender) {
                    c2.ba_2.b("\u041a\u043e\u0434", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    return unit;
                }
                composer.W();
                return unit;
            }
            case 15: {
                g2.h0_2 composer = (g2.h0_2) composerArg;
                changed = (Integer) changedArg;
                boolean shouldRender = composer.T(1 & changed, (changed & 3) != 2);
                if (shouldRender) {
                    c2.ba_2.b("\u0412\u0432\u0435\u0434\u0438\u0442\u0435 \u043a\u043e\u0434", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    return unit;
                }
                composer.W();
                return unit;
            }
            case 14: {
                g2.h0_2 composer = (g2.h0_2) composerArg;
                changed = (Integer) changedArg;
                boolean shouldRender = composer.T(1 & changed, (changed & 3) != 2);
                if (shouldRender) {
                    c2.ba_2.b("\u0414\u043e\u043c \u0441\u043e\u0437\u0434\u0430\u043d", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    return unit;
                }
                composer.W();
                return unit;
            }
            case 13: {
                g2.h0_2 composer = (g2.h0_2) composerArg;
                changed = (Integer) changedArg;
                boolean shouldRender = composer.T(1 & changed, (changed & 3) != 2);
                if (shouldRender) {
                    // Unlike the other b6_2 calls, this one reads a colour field w from the value
                    // composer.k returns for c2.u1_2.a and passes it fourth, with 4 as the last
                    // argument instead of 12.
                    c2.b6_2.b(c0.i.u(), "\u041e\u0442\u0432\u044f\u0437\u0430\u0442\u044c", null, ((c2.t1_2) composer.k(c2.u1_2.a)).w, composer, 48, 4);
                    return unit;
                }
                composer.W();
                return unit;
            }
            case 12: {
                g2.h0_2 composer = (g2.h0_2) composerArg;
                changed = (Integer) changedArg;
                boolean shouldRender = composer.T(1 & changed, (changed & 3) != 2);
                if (shouldRender) {
                    // Icon from b0.d_2.q(); the remaining arguments match cases 11 and 10.
                    c2.b6_2.b(b0.d_2.q(), "\u0418\u0437\u043c\u0435\u043d\u0438\u0442\u044c", null, 0L, composer, 48, 12);
                    return unit;
                }
                composer.W();
                return unit;
            }
            case 11: {
                g2.h0_2 composer = (g2.h0_2) composerArg;
                changed = (Integer) changedArg;
                boolean shouldRender = composer.T(1 & changed, (changed & 3) != 2);
                if (shouldRender) {
                    // Cases 11 and 10 use the same icon, pc.a_2.p(), and differ only in the text.
                    c2.b6_2.b(pc.a_2.p(), "\u0412\u0432\u0435\u0441\u0442\u0438 \u043a\u043e\u0434", null, 0L, composer, 48, 12);
                    return unit;
                }
                composer.W();
                return unit;
            }
            case 10: {
                g2.h0_2 composer = (g2.h0_2) composerArg;
                changed = (Integer) changedArg;
                boolean shouldRender = composer.T(1 & changed, (changed & 3) != 2);
                if (shouldRender) {
                    c2.b6_2.b(pc.a_2.p(), "\u0414\u043e\u0431\u0430\u0432\u0438\u0442\u044c \u0434\u043e\u043c", null, 0L, composer, 48, 12);
                    return unit;
                }
                composer.W();
                return unit;
            }
            case 9: {
                g2.h0_2 composer = (g2.h0_2) composerArg;
                changed = (Integer) changedArg;
                boolean shouldRender = composer.T(1 & changed, (changed & 3) != 2);
                if (shouldRender) {
                    // Identical to cases 27 and 6, so these three indices draw the same thing.
                    c2.b6_2.b(q8.d_2.n(), "\u041d\u0430\u0437\u0430\u0434", null, 0L, composer, 48, 12);
                    return unit;
                }
                composer.W();
                return unit;
            }
            case 8: {
                g2.h0_2 composer = (g2.h0_2) composerArg;
                changed = (Integer) changedArg;
                boolean shouldRender = composer.T(1 & changed, (changed & 3) != 2);
                if (shouldRender) {
                    // Cases 8 and 7 make the identical StyledText call.
                    HomeScreens.StyledText("\u0412\u0441\u0435", null, 0L, 0L, null, null, null, 0, composer, 6, 510);
                    return unit;
                }
                composer.W();
                return unit;
            }
            case 7: {
                g2.h0_2 composer = (g2.h0_2) composerArg;
                changed = (Integer) changedArg;
                boolean shouldRender = composer.T(1 & changed, (changed & 3) != 2);
                if (shouldRender) {
                    HomeScreens.StyledText("\u0412\u0441\u0435", null, 0L, 0L, null, null, null, 0, composer, 6, 510);
                    return unit;
                }
                composer.W();
                return unit;
            }
            case 6: {
                g2.h0_2 composer = (g2.h0_2) composerArg;
                changed = (Integer) changedArg;
                boolean shouldRender = composer.T(1 & changed, (changed & 3) != 2);
                if (shouldRender) {
                    c2.b6_2.b(q8.d_2.n(), "\u041d\u0430\u0437\u0430\u0434", null, 0L, composer, 48, 12);
                    return unit;
                }
                composer.W();
                return unit;
            }
            case 5: {
                g2.h0_2 composer = (g2.h0_2) composerArg;
                changed = (Integer) changedArg;
                boolean shouldRender = composer.T(1 & changed, (changed & 3) != 2);
                if (shouldRender) {
                    // Row holding an icon, a spacer and the title
                    w2.h_2 alignment = w2.b_2.X;
                    // The row policy is built from d1.i.a and the alignment w2.b_2.X, with 48 as
                    // the last argument; it is later handed to the node through the first g2.q_2.H
                    // call.
                    d1.x1_2 rowPolicy = d1.v1_2.a(d1.i.a, alignment, composer, 48);
                    // The key is Long.hashCode of composer.T, which is (int)(v ^ (v >>> 32)) for
                    // the long value v, so a value of 1 gives 1.
                    int compoundKeyHash = Long.hashCode(composer.T);
                    g2.o1_2 localMap = composer.m();
                    w2.n_2 modifier = w2.n_2.b;
                    w2.q_2 materializedModifier = w2.a_2.c(composer, modifier);
                    w3.f_2 nodeFactory = w3.g_2.b;
                    composer.f0();
                    // When composer.S is true a node is created with the factory, otherwise p0 is
                    // called; both paths then receive the same H and D calls below.
                    if (composer.S) {
                        composer.l(nodeFactory);
                    } else {
                        composer.p0();
                    }
                    // The policy, the map from composer.m(), the key hash, the D call and the
                    // materialised modifier reach the node in this order, each paired with its own
                    // field of w3.g_2.
                    g2.q_2.H(composer, rowPolicy, w3.g_2.f);
                    g2.q_2.H(composer, localMap, w3.g_2.e);
                    g2.q_2.H(composer, compoundKeyHash, w3.g_2.g);
                    g2.q_2.D(composer, w3.g_2.h);
                    g2.q_2.H(composer, materializedModifier, w3.g_2.d);
                    j3.f_2 icon = b0.d_2.p();
                    long tint = ((c2.t1_2) composer.k(c2.u1_2.a)).s;
                    // The icon gets size 20 through d1.b2_2.n and the tint from field s of the
                    // value for c2.u1_2.a; this call passes 432 and 0 at the end.
                    c2.b6_2.b(icon, null, d1.b2_2.n(modifier, 20), tint, composer, 432, 0);
                    // The gap has width 8 through d1.b2_2.r on the bare modifier, placed between
                    // the icon and the text.
                    d1.c_2.i(composer, d1.b2_2.r(modifier, 8));
                    c2.ba_2.b("\u0425\u0440\u043e\u043d\u043e\u043b\u043e\u0433\u0438\u044f", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    // The icon, gap and text are emitted between the f0() call and this call, so
                    // any new child of the row has to go before this line.
                    composer.q(true);
                    return unit;
                }
                composer.W();
                return unit;
            }
            case 4: {
                g2.h0_2 composer = (g2.h0_2) composerArg;
                changed = (Integer) changedArg;
                boolean shouldRender = composer.T(1 & changed, (changed & 3) != 2);
                if (shouldRender) {
                    // Cases 4 and 3 each draw a single text with the same default arguments as
                    // cases 25 to 14.
                    c2.ba_2.b("\u041e\u0442\u043f\u0440\u0430\u0432\u0438\u0442\u044c \u0438\u0441\u043f\u043e\u043b\u043d\u0438\u0442\u0435\u043b\u044e", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    return unit;
                }
                composer.W();
                return unit;
            }
            case 3: {
                g2.h0_2 composer = (g2.h0_2) composerArg;
                changed = (Integer) changedArg;
                boolean shouldRender = composer.T(1 & changed, (changed & 3) != 2);
                if (shouldRender) {
                    c2.ba_2.b("\u041d\u0430\u043f\u0440\u0438\u043c\u0435\u0440: \u0432\u044b\u0432\u043e\u0437 \u043c\u0443\u0441\u043e\u0440\u0430", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    return unit;
                }
                composer.W();
                return unit;
            }
            case 2: {
                long color;
                g2.h0_2 composer = (g2.h0_2) composerArg;
                changed = (Integer) changedArg;
                boolean shouldRender = composer.T(1 & changed, (changed & 3) != 2);
                if (shouldRender) {
                    // The colour is field a of the value composer.k returns for c2.u1_2.a, read
                    // only when the branch draws.
                    color = ((c2.t1_2) composer.k(c2.u1_2.a)).a;
                    // This is the only ba_2 call here with a colour in the third slot, and its
                    // last argument is 262138 instead of 262142; the two differ only in the bit
                    // with value 4.
                    c2.ba_2.b("+ \u0414\u043e\u0431\u0430\u0432\u0438\u0442\u044c \u0441\u0432\u043e\u0451\u2026", null, color, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262138);
                    return unit;
                }
                composer.W();
                return unit;
            }
            case 1: {
                g2.h0_2 composer = (g2.h0_2) composerArg;
                changed = (Integer) changedArg;
                boolean shouldRender = composer.T(1 & changed, (changed & 3) != 2);
                if (shouldRender) {
                    // Reads the shared static field first; on later calls it is already set and
                    // the build below is skipped.
                    j3.f_2 imageVector = p8.g_2.e;
                    // Built once, then cached in the shared static field
                    if (imageVector == null) {
                        // The builder takes the name Outlined.Event and 24 for its four size
                        // values; the closing argument is 96.
                        j3.e_2 imageVectorBuilder = new j3.e_2("Outlined.Event", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = j3.h0_2.a;
                        d3.q0_2 solidColor = new d3.q0_2(d3.u_2.b);
                        // The path calls below add coordinates in order; each of the first three
                        // groups ends with g(), and the last group starts with a0.e_2.w at 12, 13
                        // with 5, 5, then has one more segment and its own g().
                        a0.v1_2 pathBuilder = new a0.v1_2(2, (byte) 0);
                        pathBuilder.q(19.0f, 4.0f);
                        pathBuilder.n(-1.0f);
                        pathBuilder.o(18.0f, 2.0f);
                        pathBuilder.n(-2.0f);
                        pathBuilder.A(2.0f);
                        pathBuilder.o(8.0f, 4.0f);
                        pathBuilder.o(8.0f, 2.0f);
                        pathBuilder.o(6.0f, 2.0f);
                        pathBuilder.A(2.0f);
                        pathBuilder.o(5.0f, 4.0f);
                        pathBuilder.j(-1.11f, 0.0f, -1.99f, 0.9f, -1.99f, 2.0f);
                        pathBuilder.o(3.0f, 20.0f);
                        pathBuilder.j(0.0f, 1.1f, 0.89f, 2.0f, 2.0f, 2.0f);
                        pathBuilder.n(14.0f);
                        pathBuilder.j(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        pathBuilder.o(21.0f, 6.0f);
                        pathBuilder.j(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                        pathBuilder.g();
                        pathBuilder.q(19.0f, 20.0f);
                        pathBuilder.o(5.0f, 20.0f);
                        pathBuilder.o(5.0f, 10.0f);
                        pathBuilder.n(14.0f);
                        pathBuilder.A(10.0f);
                        pathBuilder.g();
                        pathBuilder.q(19.0f, 8.0f);
                        pathBuilder.o(5.0f, 8.0f);
                        pathBuilder.o(5.0f, 6.0f);
                        pathBuilder.n(14.0f);
                        pathBuilder.A(2.0f);
                        pathBuilder.g();
                        a0.e_2.w(pathBuilder, 12.0f, 13.0f, 5.0f, 5.0f);
                        pathBuilder.n(-5.0f);
                        pathBuilder.g();
                        // All of the path data goes in at once, with the solid colour built from
                        // d3.u_2.b; fillType above is read but never passed on.
                        j3.e_2.a(imageVectorBuilder, pathBuilder.b, solidColor, 14336);
                        imageVector = imageVectorBuilder.b();
                        // Storing the result makes later invocations of case 1, from any instance,
                        // reuse this vector.
                        p8.g_2.e = imageVector;
                    }
                    // Passes null as the description and 48 and 12 as the last arguments, like the
                    // other icon cases.
                    c2.b6_2.b(imageVector, null, null, 0L, composer, 48, 12);
                    return unit;
                }
                composer.W();
                return unit;
            }
            // Case 0 has no body, so it falls through to the block after the switch; the default
            // case never reaches that block because each of its paths returns.
            case 0:
        }
        g2.h0_2 composer = (g2.h0_2) composerArg;
        changed = (Integer) changedArg;
        // Same check as every case; for example changed = 6 gives (0, false), so only W runs.
        boolean shouldRender = composer.T(1 & changed, (changed & 3) != 2);
        if (shouldRender) {
            // Draws one text with the same default arguments as cases 25 to 14.
            c2.ba_2.b("\u043d\u0435 \u0443\u043a\u0430\u0437\u0430\u043d\u0430", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
            return unit;
        }
        // Reached only when the check is false; as in every other case, the method still returns
        // unit.
        composer.W();
        return unit;
    }
}
