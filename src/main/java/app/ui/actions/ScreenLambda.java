/*
 * Captures up to three objects and an int, then, when invoked with a composer, forwards them to
 * one of fifteen composable calls picked by kind. The general constructor takes kind as its second
 * parameter, while each typed constructor fixes it at 5, 6, 3 or 13. For most kinds the int is
 * OR'd with 1 and passed through g2.q_2.J. Kind 2 instead draws a selectable list of strings
 * inline and treats the int as the selected index. obj2 is read only in case 2.
 */
package app.ui.actions;

import android.view.View;

import app.fixy.home.data.UserProfile;

import java.util.ArrayList;

public final class ScreenLambda implements nc.e_2 {
    public final int kind;
    public final Object subject;
    public final Object label;
    public final Object callback;
    /**
     * Meaning depends on kind: the selected index for 2, a plain argument for 3, 6 and 13, and
     * otherwise the input to g2.q_2.J.
     */
    public final int changed;

    /**
     * Parameter order differs from field order: i becomes changed and i2 becomes kind, so
     * ScreenLambda(1, 2, list, caption, callback) builds the list variant with index 1 selected.
     */
    public ScreenLambda(int i, int i2, Object obj, Object obj2, Object obj3) {
        this.kind = i2;
        this.subject = obj;
        this.label = obj2;
        this.callback = obj3;
        this.changed = i;
    }

    public ScreenLambda(c2.jb_2 keyState, g2.a1_2 mutableState, q2.e_2 composableLambda, int i) {
        this.kind = 5;
        this.subject = keyState;
        this.label = mutableState;
        this.callback = composableLambda;
        this.changed = i;
    }

    /**
     * Kind 6 forwards changed as the third argument of h1.q_2.d and uses J(1) rather than
     * J(changed | 1).
     */
    public ScreenLambda(h1.d0_2 chip, Object obj, int i, Object obj2, int i2) {
        this.kind = 6;
        this.subject = chip;
        this.label = obj;
        this.changed = i;
        this.callback = obj2;
    }

    public ScreenLambda(w2.q_2 modifier, int i, nc.c_2 valueCallback, c2.k2_2 localTranslations, int i2) {
        this.kind = 3;
        this.subject = modifier;
        this.changed = i;
        this.label = valueCallback;
        this.callback = localTranslations;
    }

    /**
     * Here changed comes from the last parameter i2, not from i, and is passed to y0.f_2.b as its
     * final argument.
     */
    public ScreenLambda(w2.q_2 modifier, y0.c_2 slot, nc.c_2 valueCallback, int i, int i2) {
        this.kind = 13;
        this.subject = modifier;
        this.label = slot;
        this.callback = valueCallback;
        this.changed = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                HomeComposables.profileSection((UserProfile) this.subject, (String) this.label, (nc.a_2) this.callback, (g2.h0_2) obj, g2.q_2.J(this.changed | 1));
                return yb.z_2.a;
            case 1:
                HomeComposables.showMoneyLine((MoneyLine) this.subject, (String) this.label, (w2.q_2) this.callback, (g2.h0_2) obj, g2.q_2.J(this.changed | 1));
                return yb.z_2.a;
            case 2:
                // Requires subject to be an ArrayList of Strings, label a String and callback an
                // nc.c_2, or the casts throw.
                ArrayList arrayList = (ArrayList) this.subject;
                String caption = (String) this.label;
                nc.c_2 onTaskSelected = (nc.c_2) this.callback;
                g2.h0_2 composer = (g2.h0_2) obj;
                int intValue = ((Integer) obj2).intValue();
                // When T returns false, only W runs and nothing is drawn.
                if (!composer.T(intValue & 1, (intValue & 3) != 2)) {
                    composer.W();
                    return yb.z_2.a;
                }
                w3.f2_2 applier = composer.a;
                d1.e0_2 companion = d1.b2_2.a;
                // The outer node opened here, with l or p0 depending on S, receives its policy,
                // local map, hash and modifier through the H calls and is ended by q(true) after
                // the caption.
                d1.w rowPolicy = d1.v_2.a(d1.i.c, w2.b_2.Z, composer, 0);
                int hashCode = Long.hashCode(composer.T);
                g2.o1_2 currentCompositionLocalMap = composer.m();
                w2.q_2 resolve = w2.a_2.c(composer, companion);
                w3.h_2.S.getClass();
                w3.f_2 composeNodeFactory = w3.g_2.b;
                composer.f0();
                if (composer.S) {
                    composer.l(composeNodeFactory);
                } else {
                    composer.p0();
                }
                g2.q_2.H(composer, rowPolicy, w3.g_2.f);
                g2.q_2.H(composer, currentCompositionLocalMap, w3.g_2.e);
                g2.q_2.H(composer, hashCode, w3.g_2.g);
                g2.q_2.D(composer, w3.g_2.h);
                g2.q_2.H(composer, resolve, w3.g_2.d);
                composer.b0(-211331613);
                int size = arrayList.size();
                int position = 0;
                int index = 0;
                while (position < size) {
                    Object item = arrayList.get(position);
                    position++;
                    int nextIndex = index + 1;
                    if (index < 0) {
                        q8.d_2.B();
                        throw null;
                    }
                    String str = (String) item;
                    // A c2.i8_2.e call precedes every item except the first, so three items
                    // produce two of them.
                    if (index > 0) {
                        composer.b0(449513246);
                        c2.i8_2.e(null, (float) 0.5, 0L, composer, 48, 5);
                    } else {
                        composer.b0(1050044297);
                    }
                    composer.q(false);
                    d1.e0_2 rowModifier = d1.b2_2.a;
                    // The non-short-circuit | makes both g and e run on every pass; the
                    // IndexCallback is rebuilt when either reports a change or Q returns g2.k_2.a,
                    // so each row's callback carries its own index.
                    boolean invalid = composer.g(onTaskSelected) | composer.e(index);
                    Object rememberedValue = composer.Q();
                    if (invalid || rememberedValue == g2.k_2.a) {
                        rememberedValue = new IndexCallback(index, 2, onTaskSelected);
                        composer.m0(rememberedValue);
                    }
                    w2.q_2 padding = d1.c_2.D(x0.n_2.j(rowModifier, false, null, (nc.a_2) rememberedValue, 15), 4, 12);
                    w2.h_2 centerVertically = w2.b_2.X;
                    d1.x1_2 create = d1.v1_2.a(d1.i.a, centerVertically, composer, 48);
                    int hashCode2 = Long.hashCode(composer.T);
                    g2.o1_2 currentCompositionLocalMap2 = composer.m();
                    w2.q_2 resolve2 = w2.a_2.c(composer, padding);
                    w3.h_2.S.getClass();
                    w3.f_2 composeNodeFactory2 = w3.g_2.b;
                    composer.f0();
                    if (composer.S) {
                        composer.l(composeNodeFactory2);
                    } else {
                        composer.p0();
                    }
                    g2.q_2.H(composer, create, w3.g_2.f);
                    g2.q_2.H(composer, currentCompositionLocalMap2, w3.g_2.e);
                    g2.q_2.H(composer, hashCode2, w3.g_2.g);
                    g2.q_2.D(composer, w3.g_2.h);
                    g2.q_2.H(composer, resolve2, w3.g_2.d);
                    h4.n0_2 itemStyle = ((c2.ob_2) composer.k(c2.pb_2.a)).j;
                    if (!(1.0F > 0.0)) {
                        e1.a_2.a("invalid weight; must be greater than zero");
                    }
                    c2.ba_2.b(str, new d1.g1_2(1.0F, true), 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, itemStyle, composer, 0, 0, 131068);
                    // Only the row whose index equals changed gets the c2.b6_2.b icon call; with
                    // items a, b, c and changed 1, only b does, and a changed of -1 or past the
                    // end marks none.
                    if (index == this.changed) {
                        composer.b0(574709873);
                        c2.b6_2.b(pc.a_2.r(), "Выбрано", null, ((c2.t1_2) composer.k(c2.u1_2.a)).a, composer, 48, 4);
                        composer.q(false);
                    } else {
                        composer.b0(574859789);
                        composer.q(false);
                    }
                    composer.q(true);
                    index = nextIndex;
                }
                // This q(false) pairs with the b0 call made before the loop.
                composer.q(false);
                h4.n0_2 captionStyle = ((c2.ob_2) composer.k(c2.pb_2.a)).l;
                long captionColor = ((c2.t1_2) composer.k(c2.u1_2.a)).s;
                // The caption is drawn once after all items, even when the list is empty.
                c2.ba_2.b(caption, d1.c_2.G(w2.n_2.b, 0.0F, 10, 0.0F, 0.0F, 13), captionColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, captionStyle, composer, 48, 0, 131064);
                composer.q(true);
                return yb.z_2.a;
            // Uses the fixed J(7) and passes changed as the second argument.
            case 3:
                c2.f4_2.f((w2.q_2) this.subject, this.changed, (nc.c_2) this.label, (c2.k2_2) this.callback, (g2.h0_2) obj, g2.q_2.J(7));
                return yb.z_2.a;
            case 4:
                c2.i8_2.k((View) this.subject, (t4.c_2) this.label, (nc.a_2) this.callback, (g2.h0_2) obj, g2.q_2.J(this.changed | 1));
                return yb.z_2.a;
            case 5:
                d2.k_2.f((c2.jb_2) this.subject, (g2.a1_2) this.label, (q2.e_2) this.callback, (g2.h0_2) obj, g2.q_2.J(this.changed | 1));
                return yb.z_2.a;
            case 6:
                h1.q_2.d((h1.d0_2) this.subject, this.label, this.changed, this.callback, (g2.h0_2) obj, g2.q_2.J(1));
                return yb.z_2.a;
            case 7:
                ((h1.a1_2) this.subject).f(this.label, (q2.e_2) this.callback, (g2.h0_2) obj, g2.q_2.J(this.changed | 1));
                return yb.z_2.a;
            // Here 1 is OR'd onto the result of J rather than onto changed before the call, unlike
            // the neighbouring cases.
            case 8:
                ((q2.e_2) this.subject).i(this.label, this.callback, (g2.h0_2) obj, g2.q_2.J(this.changed) | 1);
                return yb.z_2.a;
            case 9:
                r1.k_2.c((p1.g_2) this.subject, (t1.d_2) this.label, (nc.a_2) this.callback, (g2.h0_2) obj, g2.q_2.J(this.changed | 1));
                return yb.z_2.a;
            case 10:
                qd.l_2.b((w2.q_2) this.subject, (g2.r1_2) this.label, (q2.e_2) this.callback, (g2.h0_2) obj, g2.q_2.J(this.changed | 1));
                return yb.z_2.a;
            case 11:
                ((t2.d_2) this.subject).f(this.label, (q2.e_2) this.callback, (g2.h0_2) obj, g2.q_2.J(this.changed | 1));
                return yb.z_2.a;
            case 12:
                x1.y0_2.a((x1.p_2) this.subject, (w2.d_2) this.label, (q2.e_2) this.callback, (g2.h0_2) obj, g2.q_2.J(this.changed | 1));
                return yb.z_2.a;
            case 13:
                y0.f_2.b((w2.q_2) this.subject, (y0.c_2) this.label, (nc.c_2) this.callback, (g2.h0_2) obj, g2.q_2.J(1), this.changed);
                return yb.z_2.a;
            // Reached for kind 14 and any other value outside 0 to 13.
            default:
                y0.f_2.a((y0.c_2) this.subject, (w2.q_2) this.label, (q2.e_2) this.callback, (g2.h0_2) obj, g2.q_2.J(this.changed | 1));
                return yb.z_2.a;
        }
    }
}
