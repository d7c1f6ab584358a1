/*
 * Shared no-argument callback whose invoke does nothing but return yb.z_2.a.
 */
package app.ui.actions;

public final class EmptyCallback implements nc.a_2 {
    public static final EmptyCallback instance = new EmptyCallback();

    @Override
    public final Object invoke() {
        return yb.z_2.a;
    }
}
