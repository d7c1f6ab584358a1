/*
 * Supplies two variants of a confirm-button body, picked by kind. Each variant first works out
 * whether the button is enabled. It then keeps an AmountCallbackInvoker built with the same index
 * as the branch, and replaces it only when onConfirm or amount reports true from composer.g or
 * when composer.Q returns g2.k_2.a. That invoker, the enabled flag and a fixed content are passed
 * to c2.i8_2.n. When composer.T reports false, the body calls composer.W and draws nothing.
 */
package app.ui.actions;

import java.util.Set;

public final class AmountSection implements nc.Function2 {
    /**
     * Selects the branch in invoke: 0 also requires a non-empty selection, while any other value
     * tests only the amount.
     */
    public final int kind;
    public final Double amount;
    public final nc.Function2 onConfirm;
    /**
     * Read only by the kind 0 branch, for its emptiness test, but handed to the invoker in both
     * branches.
     */
    public final g2.a1_2 selectedState;

    public AmountSection(int kind, g2.a1_2 selectedState, Double amount, nc.Function2 onConfirm) {
        this.kind = kind;
        this.amount = amount;
        this.onConfirm = onConfirm;
        this.selectedState = selectedState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (kind) {
            case 0:
                {
                    g2.h0_2 composer = (g2.h0_2) composerArg;
                    int changed = (Integer) changedArg;
                    boolean enabled = true;
                    if (composer.T(changed & 1, (changed & 3) != 2)) {
                        Double amount = this.amount;
                        g2.a1_2 selectedState = this.selectedState;
                        // Disables the button for a null amount, zero, a negative value or NaN,
                        // since !(NaN > 0.0) is true, and for an empty selection set. For example,
                        // amount 12.5 with one selected entry stays enabled, while 12.5 with an
                        // empty set does not.
                        if (amount == null || !(amount > 0.0) || ((Set) selectedState.getValue()).isEmpty()) {
                            enabled = false;
                        }
                        nc.Function2 onConfirm = this.onConfirm;
                        // The non-short-circuit | makes both g calls run on every pass.
                        // selectedState takes no part in this test, so a new selection holder
                        // alone keeps the stored invoker.
                        boolean invalid = composer.g(onConfirm) | composer.g(amount);
                        Object remembered = composer.Q();
                        if (invalid || remembered == g2.k_2.a) {
                            // The 0 passed here matches this branch's kind; the default branch
                            // passes 1.
                            remembered = new AmountCallbackInvoker(0, selectedState, amount, onConfirm);
                            composer.m0(remembered);
                        }
                        c2.i8_2.n((nc.Function0) remembered, null, enabled, null, null, null,
                                HomeScreens.amountButtonContent, composer, 805306368, 506);
                    } else {
                        composer.W();
                    }
                    return yb.Unit.INSTANCE;
                }
            default:
                {
                    g2.h0_2 composer = (g2.h0_2) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.T(changed & 1, (changed & 3) != 2)) {
                        Double amount = this.amount;
                        // Same amount test as kind 0 without the selection check: null,
                        // non-positive or NaN amounts disable the button.
                        boolean enabled = amount != null && amount > 0.0;
                        nc.Function2 onConfirm = this.onConfirm;
                        boolean invalid = composer.g(onConfirm) | composer.g(amount);
                        Object remembered = composer.Q();
                        if (invalid || remembered == g2.k_2.a) {
                            remembered = new AmountCallbackInvoker(1, selectedState, amount, onConfirm);
                            composer.m0(remembered);
                        }
                        c2.i8_2.n((nc.Function0) remembered, null, enabled, null, null, null,
                                HomeScreens.amountOnlyButtonContent, composer, 805306368, 506);
                    } else {
                        composer.W();
                    }
                    return yb.Unit.INSTANCE;
                }
        }
    }
}
