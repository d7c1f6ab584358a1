/*
 * Zero-argument callback that boxes the captured int and passes it to a one-argument callback,
 * then returns the shared result object.
 */
package app.ui.actions;

public final class IntCallbackThunk implements nc.a_2 {
    public final int kind;
    public final nc.c_2 callback;
    public final int value;

    /**
     * The constructor takes value, kind, callback, an order that differs from the field
     * declarations.
     */
    public IntCallbackThunk(int value, int kind, nc.c_2 callback) {
        this.kind = kind;
        this.callback = callback;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        // Every kind, including any value outside 0 to 2, takes the same path: box value and pass
        // it on.
        switch (this.kind) {
            case 0: {
                Integer boxed = this.value;
                this.callback.invoke(boxed);
                return yb.z_2.a;
            }
            case 1: {
                Integer boxed = this.value;
                this.callback.invoke(boxed);
                return yb.z_2.a;
            }
            case 2: {
                Integer boxed = this.value;
                this.callback.invoke(boxed);
                return yb.z_2.a;
            }
            default: {
                Integer boxed = this.value;
                this.callback.invoke(boxed);
                return yb.z_2.a;
            }
        }
    }
}
