/*
 * Click action that wraps text in a new h4.g_2 and passes it to c on target, cast to x3.i. Both
 * kind branches do the same thing, so kind does not change the effect. The cast throws
 * ClassCastException if target is not an x3.i.
 */
package app.ui.actions;

public final class SendEventAction implements nc.Function0 {
    public final int kind;
    public final x3.z0_2 target;
    public final String text;

    public SendEventAction(x3.z0_2 target, String text, int kind) {
        this.kind = kind;
        this.target = target;
        this.text = text;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                {
                    // A new wrapper is made on each invocation, so repeated clicks each send a
                    // fresh value.
                    h4.g_2 value = new h4.g_2(text);
                    ((x3.i) target).c(value);
                    break;
                }
            default:
                {
                    h4.g_2 value = new h4.g_2(text);
                    ((x3.i) target).c(value);
                    break;
                }
        }
        return yb.Unit.INSTANCE;
    }
}
