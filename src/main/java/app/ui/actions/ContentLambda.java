/*
 * Renders one of thirteen button variants, chosen by the kind passed to the constructor, each time
 * it is invoked with a composer and an Integer of change bits. Every variant first calls
 * composer.T with bit 0 of that Integer and with whether its two low bits differ from 2; when T
 * returns false it only calls composer.W. Otherwise the stored content callback, or a remembered
 * wrapper of it, goes to c2.i8_2.n with a label lambda from AppRoutes or ButtonLabels. In most
 * variants the third argument of that call is derived from the shared state. All paths return
 * yb.z_2.a.
 */
package app.ui.actions;

public final class ContentLambda implements nc.e_2 {
    /**
     * Selects the switch branch in invoke; 0 to 11 have their own cases, and any other value,
     * including negatives, takes the default with ButtonLabels.cachedLambda204.
     */
    public final int kind;
    public final nc.a_2 content;
    /**
     * Read as a Boolean by cases 1 and 3 onward, so for those kinds it must hold a non-null
     * Boolean or invoke throws; case 2 reads it through HomeComposables.readFlag, and case 0 only
     * hands it to FlagGuardedAction.
     */
    public final g2.a1_2 state;

    /**
     * The third parameter becomes kind directly, so callers pick the variant by number.
     */
    public ContentLambda(nc.a_2 function0, g2.a1_2 mutableState, int i) {
        this.kind = i;
        this.content = function0;
        this.state = mutableState;
    }

    /**
     * obj must be a g2.h0_2 and obj2 an Integer in every case; for example, obj2 = 2 gives T(0,
     * false) and only W runs, while obj2 = 3 gives T(1, true).
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Shared by all branches except case 0, which passes AppRoutes.buttonLabel directly; each
        // branch assigns it just before its c2.i8_2.n call.
        q2.e_2 composableLambda;
        switch (this.kind) {
            case 0:
                g2.h0_2 composer = (g2.h0_2) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer.T(intValue & 1, (intValue & 3) != 2)) {
                    nc.a_2 onClick = this.content;
                    // The wrapper is rebuilt when g reports that onClick changed or when Q returns
                    // g2.k_2.a, as on the first pass; otherwise the instance stored by m0 is
                    // reused, so the callback object stays the same across passes while onClick is
                    // unchanged.
                    boolean changed = composer.g(onClick);
                    Object rememberedValue = composer.Q();
                    if (changed || rememberedValue == g2.k_2.a) {
                        rememberedValue = new FlagGuardedAction(onClick, this.state, 1);
                        composer.m0(rememberedValue);
                    }
                    // Case 0 always passes false as the third argument and 510 as the last, unlike
                    // the state-driven cases, which pass 506.
                    c2.i8_2.n((nc.a_2) rememberedValue, null, false, null, null, null, AppRoutes.buttonLabel, composer, 805306368, 510);
                    return yb.z_2.a;
                }
                composer.W();
                return yb.z_2.a;
            case 1:
                g2.h0_2 composer2 = (g2.h0_2) obj;
                int intValue2 = ((Integer) obj2).intValue();
                if (composer2.T(intValue2 & 1, (intValue2 & 3) != 2)) {
                    // The third argument is the negation of state: a state of true gives false,
                    // and false gives true.
                    boolean booleanValue = !((Boolean) this.state.getValue()).booleanValue();
                    composableLambda = AppRoutes.toggleLabel;
                    c2.i8_2.n(this.content, null, booleanValue, null, null, null, composableLambda, composer2, 805306368, 506);
                    return yb.z_2.a;
                }
                composer2.W();
                return yb.z_2.a;
            case 2:
                g2.h0_2 composer3 = (g2.h0_2) obj;
                int intValue3 = ((Integer) obj2).intValue();
                if (composer3.T(intValue3 & 1, (intValue3 & 3) != 2)) {
                    // Unlike the other cases, a true flag skips the c2.i8_2.n call entirely
                    // instead of passing it a derived argument; both branches still make a b0 call
                    // with their own constant followed by q(false).
                    if (!HomeComposables.readFlag(this.state)) {
                        composer3.b0(-1999236934);
                        composableLambda = AppRoutes.retryLabel;
                        c2.i8_2.n(this.content, null, false, null, null, null, composableLambda, composer3, 805306368, 510);
                        composer3.q(false);
                    } else {
                        composer3.b0(-1999152366);
                        composer3.q(false);
                    }
                    return yb.z_2.a;
                }
                composer3.W();
                return yb.z_2.a;
            case 3:
                g2.h0_2 composer4 = (g2.h0_2) obj;
                int intValue4 = ((Integer) obj2).intValue();
                if (composer4.T(intValue4 & 1, (intValue4 & 3) != 2)) {
                    boolean booleanValue2 = !((Boolean) this.state.getValue()).booleanValue();
                    composableLambda = AppRoutes.cancelLabel;
                    c2.i8_2.n(this.content, null, booleanValue2, null, null, null, composableLambda, composer4, 805306368, 506);
                    return yb.z_2.a;
                }
                composer4.W();
                return yb.z_2.a;
            case 4:
                g2.h0_2 composer5 = (g2.h0_2) obj;
                int intValue5 = ((Integer) obj2).intValue();
                if (composer5.T(intValue5 & 1, (intValue5 & 3) != 2)) {
                    boolean booleanValue3 = !((Boolean) this.state.getValue()).booleanValue();
                    composableLambda = AppRoutes.primaryLabel;
                    c2.i8_2.n(this.content, null, booleanValue3, null, null, null, composableLambda, composer5, 805306368, 506);
                    return yb.z_2.a;
                }
                composer5.W();
                return yb.z_2.a;
            case 5:
                g2.h0_2 composer6 = (g2.h0_2) obj;
                int intValue6 = ((Integer) obj2).intValue();
                if (composer6.T(intValue6 & 1, (intValue6 & 3) != 2)) {
                    boolean booleanValue4 = !((Boolean) this.state.getValue()).booleanValue();
                    composableLambda = AppRoutes.submitLabel;
                    c2.i8_2.n(this.content, null, booleanValue4, null, null, null, composableLambda, composer6, 805306368, 506);
                    return yb.z_2.a;
                }
                composer6.W();
                return yb.z_2.a;
            case 6:
                g2.h0_2 composer7 = (g2.h0_2) obj;
                int intValue7 = ((Integer) obj2).intValue();
                if (composer7.T(intValue7 & 1, (intValue7 & 3) != 2)) {
                    boolean booleanValue5 = !((Boolean) this.state.getValue()).booleanValue();
                    composableLambda = AppRoutes.backLabel;
                    c2.i8_2.n(this.content, null, booleanValue5, null, null, null, composableLambda, composer7, 805306368, 506);
                    return yb.z_2.a;
                }
                composer7.W();
                return yb.z_2.a;
            case 7:
                g2.h0_2 composer8 = (g2.h0_2) obj;
                int intValue8 = ((Integer) obj2).intValue();
                if (composer8.T(intValue8 & 1, (intValue8 & 3) != 2)) {
                    boolean booleanValue6 = !((Boolean) this.state.getValue()).booleanValue();
                    composableLambda = AppRoutes.searchLabel;
                    c2.i8_2.n(this.content, null, booleanValue6, null, null, null, composableLambda, composer8, 805306368, 506);
                    return yb.z_2.a;
                }
                composer8.W();
                return yb.z_2.a;
            // Cases 8 to 11 and the default repeat the state-negation pattern of cases 1 and 3 to
            // 7, differing only in taking the label lambda from ButtonLabels.
            case 8:
                g2.h0_2 composer9 = (g2.h0_2) obj;
                int intValue9 = ((Integer) obj2).intValue();
                if (composer9.T(intValue9 & 1, (intValue9 & 3) != 2)) {
                    boolean booleanValue7 = !((Boolean) this.state.getValue()).booleanValue();
                    composableLambda = ButtonLabels.cachedLambda43;
                    c2.i8_2.n(this.content, null, booleanValue7, null, null, null, composableLambda, composer9, 805306368, 506);
                    return yb.z_2.a;
                }
                composer9.W();
                return yb.z_2.a;
            case 9:
                g2.h0_2 composer10 = (g2.h0_2) obj;
                int intValue10 = ((Integer) obj2).intValue();
                if (composer10.T(intValue10 & 1, (intValue10 & 3) != 2)) {
                    boolean booleanValue8 = !((Boolean) this.state.getValue()).booleanValue();
                    composableLambda = ButtonLabels.cachedLambda40;
                    c2.i8_2.n(this.content, null, booleanValue8, null, null, null, composableLambda, composer10, 805306368, 506);
                    return yb.z_2.a;
                }
                composer10.W();
                return yb.z_2.a;
            case 10:
                g2.h0_2 composer11 = (g2.h0_2) obj;
                int intValue11 = ((Integer) obj2).intValue();
                if (composer11.T(intValue11 & 1, (intValue11 & 3) != 2)) {
                    boolean booleanValue9 = !((Boolean) this.state.getValue()).booleanValue();
                    composableLambda = ButtonLabels.cachedLambda157;
                    c2.i8_2.n(this.content, null, booleanValue9, null, null, null, composableLambda, composer11, 805306368, 506);
                    return yb.z_2.a;
                }
                composer11.W();
                return yb.z_2.a;
            case 11:
                g2.h0_2 composer12 = (g2.h0_2) obj;
                int intValue12 = ((Integer) obj2).intValue();
                if (composer12.T(intValue12 & 1, (intValue12 & 3) != 2)) {
                    boolean booleanValue10 = !((Boolean) this.state.getValue()).booleanValue();
                    composableLambda = ButtonLabels.cachedLambda175;
                    c2.i8_2.n(this.content, null, booleanValue10, null, null, null, composableLambda, composer12, 805306368, 506);
                    return yb.z_2.a;
                }
                composer12.W();
                return yb.z_2.a;
            // Reached by any kind not matched above, including 12 and values outside 0 to 12.
            default:
                g2.h0_2 composer13 = (g2.h0_2) obj;
                int intValue13 = ((Integer) obj2).intValue();
                if (composer13.T(intValue13 & 1, (intValue13 & 3) != 2)) {
                    boolean booleanValue11 = !((Boolean) this.state.getValue()).booleanValue();
                    composableLambda = ButtonLabels.cachedLambda204;
                    c2.i8_2.n(this.content, null, booleanValue11, null, null, null, composableLambda, composer13, 805306368, 506);
                    return yb.z_2.a;
                }
                composer13.W();
                return yb.z_2.a;
        }
    }
}
