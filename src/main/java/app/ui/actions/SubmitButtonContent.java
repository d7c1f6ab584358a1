/*
 * Renders a submit button whose enabled flag comes from the nameState and enabledState values. Its
 * click handler is a VehicleSaveLambda carrying the scope, the view model and nine state holders.
 * The handler is rebuilt only when i returns true for the scope or the view model, or when Q
 * returns g2.k_2.a; otherwise the object from Q is reused.
 */
package app.ui.actions;

import viewmodel.HomeViewModel;

public final class SubmitButtonContent implements nc.e_2 {
    public final ad.g0_2 scope;
    public final HomeViewModel context;
    public final g2.a1_2 nameState;
    public final g2.a1_2 enabledState;
    public final g2.a1_2 emailState;
    public final g2.a1_2 passwordState;
    public final g2.a1_2 rememberState;
    public final g2.a1_2 visibleState;
    public final g2.a1_2 focusState;
    public final g2.a1_2 validState;
    public final g2.a1_2 submitState;

    public SubmitButtonContent(ad.g0_2 coroutineScope,
                        g2.a1_2 nameState,
                        g2.a1_2 enabledState,
                        g2.a1_2 emailState,
                        g2.a1_2 passwordState,
                        g2.a1_2 rememberState,
                        g2.a1_2 visibleState,
                        g2.a1_2 focusState,
                        g2.a1_2 validState,
                        g2.a1_2 submitState,
                        HomeViewModel homeViewModel) {
        this.scope = coroutineScope;
        this.context = homeViewModel;
        this.nameState = nameState;
        this.enabledState = enabledState;
        this.emailState = emailState;
        this.passwordState = passwordState;
        this.rememberState = rememberState;
        this.visibleState = visibleState;
        this.focusState = focusState;
        this.validState = validState;
        this.submitState = submitState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        g2.h0_2 composer = (g2.h0_2) composerArg;
        int flags = ((Integer) changedArg).intValue();
        if (composer.T(flags & 1, (flags & 3) != 2)) {
            // True only when wc.j_2.Y returns false for the name and enabledState holds false. For
            // example, Y false with enabledState false gives true, while enabledState true gives
            // false whatever the name. nameState must hold a String and enabledState a non-null
            // Boolean, or the cast or unboxing throws.
            boolean enabled = !wc.j_2.Y((String) nameState.getValue()) && !((Boolean) enabledState.getValue()).booleanValue();
            ad.g0_2 coroutineScope = scope;
            // Uses a bitwise | rather than || so that both i calls run on every pass.
            boolean changed = composer.i(coroutineScope) | composer.i(context);
            Object onClick = composer.Q();
            if (changed || onClick == g2.k_2.a) {
                // The argument order differs from this class's constructor: enabledState comes
                // before nameState here. Swapping them would hand the lambda the wrong states.
                VehicleSaveLambda vehicleSaveLambda = new VehicleSaveLambda(coroutineScope,
                        enabledState,
                        nameState,
                        emailState,
                        passwordState,
                        rememberState,
                        visibleState,
                        focusState,
                        validState,
                        submitState,
                        context);
                composer.m0(vehicleSaveLambda);
                onClick = vehicleSaveLambda;
            }
            // onClick must be an nc.a_2, or this cast throws a ClassCastException.
            c2.i8_2.n((nc.a_2) onClick, null, enabled, null, null, null, ComposableParts.submitLabel, composer, 805306368, 506);
        } else {
            composer.W();
        }
        return yb.z_2.a;
    }
}
