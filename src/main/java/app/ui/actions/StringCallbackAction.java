/*
 * Zero-argument callback that passes its captured text to a one-argument Kotlin function and
 * returns the unit value; every kind, whether 0 to 3 or any other value, makes the same call.
 */
package app.ui.actions;

public final class StringCallbackAction implements nc.a_2 {
    /**
     * Only selects a switch branch; since all branches are identical, any int gives the same
     * behavior.
     */
    public final int kind;
    public final kotlin.jvm.functions.Function1 callback;
    public final String text;

    public StringCallbackAction(kotlin.jvm.functions.Function1 callback, String text, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.text = text;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                callback.invoke(text);
                return yb.z_2.a;
            }
            case 1: {
                callback.invoke(text);
                return yb.z_2.a;
            }
            case 2: {
                callback.invoke(text);
                return yb.z_2.a;
            }
            case 3: {
                callback.invoke(text);
                return yb.z_2.a;
            }
            default: {
                callback.invoke(text);
                return yb.z_2.a;
            }
        }
    }
}
