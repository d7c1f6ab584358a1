/*
 * Two-argument callback that draws part of a visit card from a captured Visit and state holder,
 * the kind choosing the layout. Kind 0 emits a layout node with a line of the visit's duration and
 * RUB total, plus a full-width text field bound to titleState through a remembered StateUpdater2.
 * Any other kind shows a header with the home name, a line of duration, total and an optional
 * dispute comment, and a button whose remembered SetVisitStateAction writes into titleState. Both
 * kinds call composer.W when composer.T returns false.
 */
package app.ui.actions;

import app.fixy.home.data.Visit;

public final class VisitCardLambda implements nc.e_2 {
    public final int kind;
    public final Visit visit;
    public final g2.a1_2 titleState;

    public VisitCardLambda(Visit visit, g2.a1_2 titleState, int kind) {
        this.kind = kind;
        this.visit = visit;
        this.titleState = titleState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (kind) {
            case 0: {
                g2.h0_2 composer = (g2.h0_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                // composer.T gets the low bit and whether bits 1 and 2 differ from exactly 2;
                // changed 2 gives false, while 0 or 3 give true.
                if (composer.T(changed & 1, (changed & 3) != 2)) {
                    // Inline layout node: measure policy, composition locals, key hash and modifier.
                    d1.w policy = d1.v_2.a(d1.i.g(8), w2.b_2.Z, composer, 6);
                    int hashCode = Long.hashCode(composer.T);
                    g2.o1_2 currentCompositionLocals = composer.m();
                    w2.q_2 modifier = w2.a_2.c(composer, w2.n_2.b);
                    w3.h_2.S.getClass();
                    w3.f_2 factory = w3.g_2.b;
                    composer.f0();
                    // composer.S picks between passing factory to composer.l and calling
                    // composer.p0; either way, the five H and D setter calls below then run for
                    // this node.
                    if (composer.S) {
                        composer.l(factory);
                    } else {
                        composer.p0();
                    }
                    g2.q_2.H(composer, policy, w3.g_2.f);
                    g2.q_2.H(composer, currentCompositionLocals, w3.g_2.e);
                    g2.q_2.H(composer, hashCode, w3.g_2.g);
                    g2.q_2.D(composer, w3.g_2.h);
                    g2.q_2.H(composer, modifier, w3.g_2.d);

                    // Duration and total are joined by an em dash; formatCurrency always receives
                    // the fixed code RUB and the visit's total.
                    c2.ba_2.b(VisitScreensKt.formatDuration(this.visit.getMinutes()) + " \u2014 " + HomeComposables.formatCurrency("RUB", this.visit.getTotal()),
                            null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((c2.ob_2) composer.k(c2.pb_2.a)).l, composer, 0, 0, 131070);
                    g2.a1_2 mutableState = this.titleState;
                    // The field shows the holder's current value cast to String, so titleState
                    // must hold a String or null when kind 0 runs.
                    String value = (String) mutableState.getValue();
                    d1.e0_2 fillModifier = d1.b2_2.a;
                    Object rememberedValue = composer.Q();
                    // StateUpdater2 is built only while the slot still holds g2.k_2.a and is never
                    // rebuilt afterwards, unlike the default branch's action, which also follows
                    // changes to visit.
                    if (rememberedValue == g2.k_2.a) {
                        rememberedValue = new StateUpdater2(mutableState, 1);
                        composer.m0(rememberedValue);
                    }
                    AppTextFields.AppTextField(value, (nc.c_2) rememberedValue, fillModifier,
                            false, false, null, HomeScreens.cachedLambda254, null, null, null,
                            null, null, null, null, false, 0, 2, null, composer, 1573296, 12582912, 917432);
                    composer.q(true);
                } else {
                    composer.W();
                }
                return yb.z_2.a;
            }
            default: {
                g2.h0_2 composer = (g2.h0_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                if (composer.T(changed & 1, (changed & 3) != 2)) {
                    Visit visit = this.visit;
                    // The header is a fixed prefix followed by the home name, drawn with the
                    // l4.u_2.T argument and the h text style from c2.pb_2.a.
                    String header = "\u26a0\ufe0f \u0412\u0440\u0435\u043c\u044f \u043e\u0441\u043f\u043e\u0440\u0435\u043d\u043e \u00b7 " + visit.getHomeName();
                    g2.t2_2 typography = c2.pb_2.a;
                    c2.ba_2.b(header,
                            null, 0L, 0L, l4.u_2.T, null, 0L, null, null, 0L, 0, false, 0, 0, ((c2.ob_2) composer.k(typography)).h, composer, 1572864, 0, 131006);
                    String duration = VisitScreensKt.formatDuration(visit.getMinutes());
                    String total = HomeComposables.formatCurrency("RUB", visit.getTotal());
                    String disputeComment = visit.getDisputeComment();
                    // Without a dispute comment the line ends after the total; with one, a newline
                    // and a fixed prefix come before the comment.
                    String commentLine = disputeComment != null ? "\n\u0417\u0430\u043a\u0430\u0437\u0447\u0438\u043a: ".concat(disputeComment) : "";
                    c2.ba_2.b(duration + " \u2014 " + total + commentLine,
                            null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((c2.ob_2) composer.k(typography)).l, composer, 0, 0, 131070);

                    // The remembered action is rebuilt when composer.g reports the visit changed
                    // or the slot still holds g2.k_2.a; titleState is not part of this check.
                    boolean visitChanged = composer.g(visit);
                    Object rememberedValue = composer.Q();
                    if (visitChanged || rememberedValue == g2.k_2.a) {
                        rememberedValue = new SetVisitStateAction(visit, this.titleState, 0);
                        composer.m0(rememberedValue);
                    }

                    c2.i8_2.j((nc.a_2) rememberedValue, d1.b2_2.a, false, null,
                            null, null, null, HomeScreens.cachedLambda247, composer, 805306416, 508);
                } else {
                    composer.W();
                }
                return yb.z_2.a;
            }
        }
    }
}
