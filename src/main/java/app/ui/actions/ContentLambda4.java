/*
 * Places a stored content lambda in one of six ways, chosen by caseIndex. Some cases wrap it in
 * further library calls, one hosts it inside a layout node with a remembered pointer handler, and
 * some call it directly. Case 0 wraps a new ContentLambda4 with caseIndex 1 around the same
 * content and hands it to c2.i9_2.a, so the node building of case 1 runs inside whatever case 0
 * sets up. Both constructors store the same two fields, and the second one ignores its middle
 * argument.
 */
package app.ui.actions;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentLambda4 implements Function2 {
    public final int caseIndex;
    public final q2.e_2 content;

    public ContentLambda4(q2.e_2 composableLambda, int i) {
        this.caseIndex = i;
        this.content = composableLambda;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Unit unit = Unit.INSTANCE;
        g2.h0_2 composer2 = (g2.h0_2) composer;
        int changedFlags = (Integer) changed;
        switch (this.caseIndex) {
            case 0:
                if (!composer2.T(1 & changedFlags, (changedFlags & 3) != 2)) {
                    composer2.W();
                    return Unit.INSTANCE;
                }
                c2.i9_2.a(d1.b2_2.c, null, 0L, 0L, 0.0f, 0.0f, q2.j_2.d(-2077599977, new ContentLambda4(this.content, 1), composer2), composer2, 12582918, 126);
                return Unit.INSTANCE;
            case 1:
                if (!composer2.T(1 & changedFlags, (changedFlags & 3) != 2)) {
                    composer2.W();
                    return unit;
                }
                b3.m_2 density = (b3.m_2) composer2.k(x3.g1_2.i);
                boolean changed2 = composer2.i(density);
                Object rememberedValue = composer2.Q();
                // A new PointerInputHandler is made only when the density differs from the one
                // last seen or the slot still holds the g2.k_2.a marker; otherwise the stored
                // handler is reused, so the pointer input keeps one handler across passes.
                if (changed2 || rememberedValue == g2.k_2.a) {
                    rememberedValue = new PointerInputHandler(density, 0);
                    composer2.m0(rememberedValue);
                }
                w2.q_2 pointerInput = q3.j0_2.b(d1.b2_2.c, unit, (PointerInputEventHandler) rememberedValue);
                u3.q0_2 measurePolicy = d1.o_2.d(w2.b_2.a, false);
                int hashCode = Long.hashCode(composer2.T);
                g2.o1_2 currentCompositionLocalMap = composer2.m();
                w2.q_2 materialize = w2.a_2.c(composer2, pointerInput);
                w3.h_2.S.getClass();
                w3.f_2 composeNodeFactory = w3.g_2.b;
                composer2.f0();
                // The composer's S flag decides whether l or p0 runs. Either way, the H and D
                // calls below feed the measure policy, local map, hash and modifier computed above
                // into the same node, and q(true) after content pairs with the earlier f0.
                if (composer2.S) {
                    composer2.l(composeNodeFactory);
                } else {
                    composer2.p0();
                }
                g2.q_2.H(composer2, measurePolicy, w3.g_2.f);
                g2.q_2.H(composer2, currentCompositionLocalMap, w3.g_2.e);
                g2.q_2.H(composer2, hashCode, w3.g_2.g);
                g2.q_2.D(composer2, w3.g_2.h);
                g2.q_2.H(composer2, materialize, w3.g_2.d);
                // content runs between the node setup and q(true), so anything it emits sits
                // inside this node.
                this.content.invoke(composer2, (Integer) 0);
                composer2.q(true);
                return unit;
            case 2:
                if (!composer2.T(1 & changedFlags, (changedFlags & 3) != 2)) {
                    composer2.W();
                    return Unit.INSTANCE;
                }
                this.content.invoke(composer2, (Integer) 0);
                return Unit.INSTANCE;
            case 3:
                // Unlike the other cases, cases 3 and default check no change bits first, and they
                // pass the fixed values 55 and 7 through J.
                c2.z8_2.a(this.content, composer2, g2.q_2.J(55));
                return Unit.INSTANCE;
            case 4:
                if (!composer2.T(1 & changedFlags, (changedFlags & 3) != 2)) {
                    composer2.W();
                    return Unit.INSTANCE;
                }
                // Unlike case 2, content gets the extra value d1.p0_2.a ahead of the composer, and
                // 6 instead of 0.
                this.content.invoke(d1.p0_2.a, composer2, (Integer) 6);
                return Unit.INSTANCE;
            default:
                h1.q_2.c(this.content, composer2, g2.q_2.J(7));
                return Unit.INSTANCE;
        }
    }

    /**
     * The middle argument is dropped, and caseIndex comes from the third.
     */
    public ContentLambda4(q2.e_2 composableLambda, int i, int caseIndex) {
        this.caseIndex = caseIndex;
        this.content = composableLambda;
    }
}
