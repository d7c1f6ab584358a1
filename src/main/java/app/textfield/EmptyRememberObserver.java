/*
 * A forgotten callback whose onForgotten does nothing when notified.
 */
package app.textfield;

public final class EmptyRememberObserver implements runtime.ForgottenCallback {
    @Override
    public void onForgotten() {
    }
}
