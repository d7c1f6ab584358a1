/*
 * Zero-argument callback that picks one of two actions by caseIndex, using four untyped captured
 * arguments. Case 0 submits a login through HomeScreens with the view model and three state
 * holders. Any other index builds and returns a new c2.c9_2 from the flag, two callbacks, the
 * content and a result callback.
 */
package app.ui.actions;

import viewmodel.HomeViewModel;

public final class DeferredContent implements nc.a_2 {
    public final int caseIndex;
    public final boolean flag;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final Object fourthArg;

    public DeferredContent(boolean flag, Object firstArg, Object secondArg, Object thirdArg, Object fourthArg, int caseIndex) {
        this.caseIndex = caseIndex;
        this.flag = flag;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
    }

    @Override
    public final Object invoke() {
        // Arguments are cast by position, so the creator must pass types that match caseIndex, or
        // invoke throws ClassCastException.
        switch (this.caseIndex) {
            case 0:
                HomeViewModel viewModel = (HomeViewModel) this.firstArg;
                g2.a1_2 emailState = (g2.a1_2) this.secondArg;
                g2.a1_2 passwordState = (g2.a1_2) this.thirdArg;
                g2.a1_2 busyState = (g2.a1_2) this.fourthArg;
                // This branch returns the shared result object, while the default branch returns
                // the object it builds.
                HomeScreens.submitLogin(this.flag, viewModel, emailState, passwordState, busyState);
                return yb.z_2.a;
            default:
                nc.a_2 onStart = (nc.a_2) this.firstArg;
                nc.a_2 onStop = (nc.a_2) this.secondArg;
                c2.d9_2 content = (c2.d9_2) this.thirdArg;
                nc.c_2 onResult = (nc.c_2) this.fourthArg;
                return new c2.c9_2(this.flag, onStart, onStop, content, onResult);
        }
    }
}
