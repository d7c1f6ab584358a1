/*
 * Draws one row-shaped form field from ten captured values each time invoke runs with a composer
 * and change flags. The outer node gets a background, a bordered shape and paddings that depend on
 * whether the optional leading and trailing slots are present. Inside it go an optional leading
 * box plus an extra sized element, a weighted middle box holding an optional hint and the footer,
 * and an optional trailing box. Every node follows the same sequence: start, create or reuse, set
 * its properties, emit its content, close. Every keyed group is closed on both branches, so opens
 * and closes stay balanced.
 */
package app.ui.actions;

public final class ActionFormContent implements nc.e_2 {
    public final d3.o0_2 modifier;
    /**
     * Passed as the long argument of the border call, next to the width value 1 and the shape
     * taken from modifier.
     */
    public final long duration;
    public final nc.e_2 leadingContent;
    public final nc.e_2 trailingContent;
    /**
     * Values above 1 switch the row's vertical alignment and give the leading box a top padding of
     * 12 instead of 0.
     */
    public final int columns;
    /**
     * Only checked for emptiness: the hint is drawn when it is empty and actionContent is set.
     */
    public final String title;
    public final nc.e_2 actionContent;
    public final h4.n0_2 textStyle;
    public final c2.t1_2 colors;
    /**
     * Invoked on every drawing pass without a null check, so it must not be null.
     */
    public final nc.e_2 footerContent;

    public ActionFormContent(d3.o0_2 modifier, long duration, nc.e_2 leadingContent, nc.e_2 trailingContent, int columns, String title, nc.e_2 actionContent, h4.n0_2 textStyle, c2.t1_2 colors, nc.e_2 footerContent) {
        this.modifier = modifier;
        this.duration = duration;
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
        this.columns = columns;
        this.title = title;
        this.actionContent = actionContent;
        this.textStyle = textStyle;
        this.colors = colors;
        this.footerContent = footerContent;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        g2.h0_2 composer = (g2.h0_2) arg1;
        int changed = (Integer) arg2;
        w2.i boxAlignment = w2.b_2.e;
        float defaultPadding = PassportScaffold.defaultPadding;
        Integer zero = 0;
        // Bits 0 and 1 of changed drive the gate. For example, changed = 2 gives shouldRender
        // false and forceFlag 0, so the composer may skip; changed = 3 gives shouldRender true and
        // forceFlag 1.
        boolean shouldRender = (changed & 3) != 2;
        int forceFlag = changed & 1;
        w3.f2_2 applier = composer.a;
        // When T rejects the call, the else branch calls W and none of the drawing below runs.
        if (composer.T(forceFlag, shouldRender)) {
            // Outer row: background, border and paddings depending on the optional slots
            w2.q_2 sized = d1.b2_2.h(d1.b2_2.a, 46, 0.0F, 2);
            long background = PassportScaffold.backgroundColor(composer);
            d3.o0_2 shape = this.modifier;
            w2.q_2 bordered = x0.n_2.f(x0.n_2.e(sized, background, shape), 1, duration, shape);
            nc.e_2 leadingContent = this.leadingContent;
            // Start padding is 10 with a leading slot, otherwise the scaffold default. The end
            // padding passed just below is 4 with a trailing slot, otherwise the same default.
            float startPadding = leadingContent != null ? 10 : defaultPadding;
            nc.e_2 trailingContent = this.trailingContent;
            w2.q_2 padded = d1.c_2.G(bordered, startPadding, 0.0F, trailingContent != null ? 4 : defaultPadding, 0.0F, 10);
            int columns = this.columns;
            w2.h_2 verticalAlignment = columns > 1 ? w2.b_2.W : w2.b_2.X;
            d1.x1_2 rowPolicy = d1.v1_2.a(d1.i.a, verticalAlignment, composer, 0);
            int compositeKey = Long.hashCode(composer.T);
            g2.o1_2 localMap = composer.m();
            w2.q_2 materialized = w2.a_2.c(composer, padded);
            w3.h_2.S.getClass();
            w3.f_2 constructor = w3.g_2.b;
            // Opens the outer node, which the final q(true) of this branch closes. S chooses
            // between creating the node with constructor and the p0 path.
            composer.f0();
            if (composer.S) {
                composer.l(constructor);
            } else {
                composer.p0();
            }
            w3.e_2 setMeasurePolicy = w3.g_2.f;
            // For every node in this method, the five property setters run in this fixed order:
            // measure policy, local map, composite key, resolved key, modifier.
            g2.q_2.H(composer, rowPolicy, setMeasurePolicy);
            w3.e_2 setLocalMap = w3.g_2.e;
            g2.q_2.H(composer, localMap, setLocalMap);
            Integer keyValue = compositeKey;
            w3.e_2 setCompositeKey = w3.g_2.g;
            g2.q_2.H(composer, keyValue, setCompositeKey);
            w3.d_2 setResolvedKey = w3.g_2.h;
            g2.q_2.D(composer, setResolvedKey);
            w3.e_2 setModifier = w3.g_2.d;
            g2.q_2.H(composer, materialized, setModifier);
            w2.n_2 modifierCompanion = w2.n_2.b;
            if (leadingContent != null) {
                // Each b0 group is closed by a q(false) on the same branch. The else branch opens
                // and closes its own empty group under a different key, so both paths leave the
                // nesting balanced.
                composer.b0(2023625234);
                // The leading box gets a size value of 22 and a top padding of 12 only when
                // columns > 1.
                w2.q_2 leadingModifier = d1.b2_2.n(d1.c_2.G(modifierCompanion, 0.0F, columns > 1 ? (float) 12 : 0, 0.0F, 0.0F, 13), 22);
                u3.q0_2 leadingPolicy = d1.o_2.d(boxAlignment, false);
                int leadingKey = Long.hashCode(composer.T);
                g2.o1_2 leadingMap = composer.m();
                w2.q_2 leadingMaterialized = w2.a_2.c(composer, leadingModifier);
                composer.f0();
                if (composer.S) {
                    composer.l(constructor);
                } else {
                    composer.p0();
                }
                g2.q_2.H(composer, leadingPolicy, setMeasurePolicy);
                g2.q_2.H(composer, leadingMap, setLocalMap);
                a0.e_2.v(leadingKey, composer, setCompositeKey, composer, setResolvedKey);
                g2.q_2.H(composer, leadingMaterialized, setModifier);
                // Slot content always receives zero as its change flags.
                leadingContent.invoke(composer, zero);
                composer.q(true);
                // After the leading node is closed, one more element sized by an 8 value is
                // emitted before the middle box.
                d1.c_2.i(composer, d1.b2_2.r(modifierCompanion, 8));
                composer.q(false);
            } else {
                composer.b0(2023948130);
                composer.q(false);
            }
            if (!(1.0F > 0.0)) {
                e1.a_2.a("invalid weight; must be greater than zero");
            }
            // Middle box takes the remaining width
            w2.q_2 weighted = d1.c_2.E(new d1.g1_2(1.0F, true), 0.0F, 12, 1);
            u3.q0_2 bodyPolicy = d1.o_2.d(w2.b_2.a, false);
            int bodyKey = Long.hashCode(composer.T);
            g2.o1_2 bodyMap = composer.m();
            w2.q_2 bodyMaterialized = w2.a_2.c(composer, weighted);
            composer.f0();
            if (composer.S) {
                composer.l(constructor);
            } else {
                composer.p0();
            }
            g2.q_2.H(composer, bodyPolicy, setMeasurePolicy);
            g2.q_2.H(composer, bodyMap, setLocalMap);
            a0.e_2.v(bodyKey, composer, setCompositeKey, composer, setResolvedKey);
            g2.q_2.H(composer, bodyMaterialized, setModifier);
            nc.e_2 actionContent;
            // The hint needs both an empty title and a non-null actionContent. The assignment
            // inside the condition runs only when the title is empty.
            if (title.length() == 0 && (actionContent = this.actionContent) != null) {
                composer.b0(534150114);
                // The hint color is colors.s at 0.7 alpha. The copied textStyle takes that color,
                // and actionContent is wrapped in WrappedContent as the inner content.
                long hintColor = d3.u_2.c(0.7F, colors.s);
                c2.ba_2.a(h4.n0_2.a(textStyle, hintColor, 0L, null, null, 0L, 0, 0L, null, 16777214),
                        q2.j_2.d(-1193828882, new WrappedContent(actionContent, 2, (byte) 0), composer), composer, 48);
                composer.q(false);
            } else {
                composer.b0(534371144);
                composer.q(false);
            }
            // Drawn on every pass, after the optional hint and inside the middle box, before that
            // box is closed.
            footerContent.invoke(composer, zero);
            composer.q(true);
            // Uses the same alignment as the leading box, but with no size or padding modifier of
            // its own.
            if (trailingContent != null) {
                composer.b0(2024440751);
                u3.q0_2 trailingPolicy = d1.o_2.d(boxAlignment, false);
                int trailingKey = Long.hashCode(composer.T);
                g2.o1_2 trailingMap = composer.m();
                w2.q_2 trailingMaterialized = w2.a_2.c(composer, modifierCompanion);
                composer.f0();
                if (composer.S) {
                    composer.l(constructor);
                } else {
                    composer.p0();
                }
                g2.q_2.H(composer, trailingPolicy, setMeasurePolicy);
                g2.q_2.H(composer, trailingMap, setLocalMap);
                a0.e_2.v(trailingKey, composer, setCompositeKey, composer, setResolvedKey);
                g2.q_2.H(composer, trailingMaterialized, setModifier);
                trailingContent.invoke(composer, zero);
                // q(true) closes the trailing node, and q(false) closes the group opened by b0.
                composer.q(true);
                composer.q(false);
            } else {
                composer.b0(2024551266);
                composer.q(false);
            }
            // Closes the outer row node opened before the leading slot.
            composer.q(true);
        } else {
            composer.W();
        }
        return yb.z_2.a;
    }
}
