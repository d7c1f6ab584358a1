/*
 * Calls a one-argument callback with a fixed value chosen by kind.
 */
package app.ui.actions;

import nc.Function0;
import nc.Function1;
import yb.Unit;

public final class ValueCallback implements Function0 {

    public final int kind;

    public final kotlin.jvm.functions.Function1 callback;

    /**
     * kind decides the argument. Kinds 0, 1, 2 and 6 pass null, 3 passes false, 4 passes true and
     * 5 passes an empty string. Kinds 7 and 8 pass a new c2.r4_2 built with 1 and 0. Any value
     * outside 0 to 8, such as 9 or -1, falls to the default and passes false.
     */
    public ValueCallback(int kind, kotlin.jvm.functions.Function1 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public Object invoke() {
        switch(kind) {
            case 0:
            {
                callback.invoke(null);

                break;
            }
            case 8:
            {
                // A new c2.r4_2 is created on every invoke, so the callback never receives the
                // same instance twice.
                Object flag = new c2.r4_2(0);

                callback.invoke(flag);

                break;
            }

            case 2:
            {
                Object object = null;

                callback.invoke(object);

                break;
            }
            case 6:
            {
                Object object = null;

                callback.invoke(object);

                break;
            }

            case 7:
            {
                Object flag = new c2.r4_2(1);

                callback.invoke(flag);

                break;
            }

            case 3: {
                callback.invoke(false);
                break;
            }

            case 5: {
                callback.invoke("");
                break;
            }

            case 4: {
                callback.invoke(true);
                break;
            }

            case 1:
            {
                callback.invoke(null);
                break;
            }

            default:
            {
                callback.invoke(false);

                break;
            }
        }

        // The callback's own return value is discarded, and Unit.INSTANCE is returned for every
        // kind.
        return Unit.INSTANCE;
    }
}
