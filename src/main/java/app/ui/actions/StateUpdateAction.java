/*
 * Two-argument callback whose kind picks one of six bodies around a single captured state holder.
 * Kinds 0 to 3 draw content. Kind 0 draws an input field showing the state's text with a cached
 * setter. Kinds 1 to 3 each draw a c2.i8_2.n element with a cached StateResetter and a different
 * stored HomeScreens lambda. Kind 4 and above instead treat both arguments as t4.k_2 values, pack
 * them into a long through c2.l6_2.c, and store the result in the state wrapped in d3.r0_2.
 */
package app.ui.actions;

public final class StateUpdateAction implements nc.e_2 {
    public final int kind;
    public final g2.a1_2 state;

    public StateUpdateAction(g2.a1_2 state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        g2.h0_2 composer;
        int changed;
        switch (this.kind) {
            case 0: {
                composer = (g2.h0_2) arg1;
                changed = (Integer) arg2;
                // With bits 0 and 1 of changed equal to 2, T may reject the call, and W then skips
                // the body.
                if (composer.T(changed & 1, (changed & 3) != 2)) {
                    final g2.a1_2 mutableState = this.state;
                    String text = (String) mutableState.getValue();
                    final Object empty = g2.k_2.a;
                    // The value from Q is compared with the empty marker g2.k_2.a. Only on a match
                    // is the setter built and stored with m0, so later passes get the stored
                    // object instead of a new one.
                    Object cached = composer.Q();
                    if (cached == empty) {
                        cached = new StateSetter(mutableState, 21);
                        composer.m0(cached);
                    }
                    // Only the text, the cached setter, HomeScreens.cachedLambda234 and one true
                    // flag are given. The other arguments are null, false or 0, and the last three
                    // ints are fixed values.
                    PassportScaffold.inputField(text, (nc.c_2) cached, null, false, false, null, HomeScreens.cachedLambda234, null, null, null, null, null, null, null, true, 0, 0, null, composer, 1572912, 196608, 1015740);
                } else {
                    composer.W();
                }
                return yb.z_2.a;
            }
            case 1: {
                composer = (g2.h0_2) arg1;
                changed = (Integer) arg2;
                if (composer.T(changed & 1, (changed & 3) != 2)) {
                    final g2.a1_2 mutableState = this.state;
                    final Object empty = g2.k_2.a;
                    Object cached = composer.Q();
                    if (cached == empty) {
                        // Kinds 1, 2 and 3 differ only in the StateResetter index (18, 22 and 19)
                        // and the lambda passed to c2.i8_2.n.
                        cached = new StateResetter(mutableState, 18);
                        composer.m0(cached);
                    }
                    c2.i8_2.n((nc.a_2) cached, null, false, null, null, null, HomeScreens.cachedLambda245, composer, 805306374, 510);
                } else {
                    composer.W();
                }
                return yb.z_2.a;
            }
            case 2: {
                composer = (g2.h0_2) arg1;
                changed = (Integer) arg2;
                if (composer.T(changed & 1, (changed & 3) != 2)) {
                    final g2.a1_2 mutableState = this.state;
                    final Object empty = g2.k_2.a;
                    Object cached = composer.Q();
                    if (cached == empty) {
                        cached = new StateResetter(mutableState, 22);
                        composer.m0(cached);
                    }
                    c2.i8_2.n((nc.a_2) cached, null, false, null, null, null, HomeScreens.cachedLambda252, composer, 805306374, 510);
                } else {
                    composer.W();
                }
                return yb.z_2.a;
            }
            case 3: {
                composer = (g2.h0_2) arg1;
                changed = (Integer) arg2;
                if (composer.T(changed & 1, (changed & 3) != 2)) {
                    final g2.a1_2 mutableState = this.state;
                    final Object empty = g2.k_2.a;
                    Object cached = composer.Q();
                    if (cached == empty) {
                        cached = new StateResetter(mutableState, 19);
                        composer.m0(cached);
                    }
                    c2.i8_2.n((nc.a_2) cached, null, false, null, null, null, HomeScreens.cachedLambda262, composer, 805306374, 510);
                } else {
                    composer.W();
                }
                return yb.z_2.a;
            }
            case 4: {
                // Both arguments are cast to t4.k_2, so a composer passed here throws
                // ClassCastException. Each call stores a new d3.r0_2, with no caching.
                final long packed = c2.l6_2.c((t4.k_2) arg1, (t4.k_2) arg2);
                d3.r0_2 color = new d3.r0_2(packed);
                this.state.setValue(color);
                return yb.z_2.a;
            }
            // Any kind other than 0 to 4 takes this same path as kind 4.
            default: {
                final long packed = c2.l6_2.c((t4.k_2) arg1, (t4.k_2) arg2);
                d3.r0_2 color = new d3.r0_2(packed);
                this.state.setValue(color);
                return yb.z_2.a;
            }
        }
    }
}
