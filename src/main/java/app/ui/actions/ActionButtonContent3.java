/*
 * Renders one of three action buttons from a composer and a flags integer, picking the variant by
 * kind. Each variant reads textState to get the third argument of c2.i8_2.n, reuses or rebuilds a
 * SubmitAction tied to callback, textState, otherState and kind, and passes it with a label to
 * c2.i8_2.n. Kinds 0 and 1 read textState as a String and differ only in label. Any other kind
 * reads textState as a Boolean.
 */
package app.ui.actions;

import nc.Function0;
import nc.Function1;
import nc.Function2;
import yb.Unit;

public final class ActionButtonContent3 implements Function2 {

    /**
     * Passed into every SubmitAction. A true result from composer.g for it is one of the two
     * conditions that make invoke build a new SubmitAction.
     */
    public final Function1 callback;
    public final g2.a1_2 textState;
    public final g2.a1_2 otherState;
    /**
     * Selects the branch in invoke: 0, 1, or any other value. It is also forwarded unchanged as
     * SubmitAction's last argument.
     */
    public final int kind;

    public ActionButtonContent3(Function1 callback, g2.a1_2 textState, g2.a1_2 otherState, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.textState = textState;
        this.otherState = otherState;
    }

    @Override
    public final Object invoke(Object content, Object buttonState) {
        if (kind == 0) {
            g2.h0_2 composer = (g2.h0_2) content;
            int flags = (Integer) buttonState;
            // The second argument is false only when the low two bits of flags equal 2. For
            // example, flags 2 or 6 give false, while 0, 1 or 3 give true. When T returns false
            // the button is not drawn and W is called instead.
            if (composer.T(flags & 1, (flags & 3) != 2)) {
                g2.a1_2 textState = this.textState;
                // textState must hold a String in this branch, or the cast throws
                // ClassCastException. The negated result of Y is what goes to c2.i8_2.n as its
                // third argument.
                boolean isButtonDisablingActive = !wc.j_2.Y((String) textState.getValue());
                Function1 capturedCallback = this.callback;

                boolean dependencyChanged
                        = composer.g(capturedCallback);
                Object remembered = composer.Q();
                // The object from Q is reused unless the callback check returned true or Q
                // returned the g2.k_2.a marker. Only then is a SubmitAction built and passed to
                // m0.
                if (dependencyChanged || remembered == g2.k_2.a) {
                    remembered = new SubmitAction(
                            capturedCallback,
                            textState,
                            otherState,
                            0);
                    composer.m0(remembered);
                }

                c2.i8_2.n(
                        (Function0) remembered,
                        null,
                        isButtonDisablingActive,
                        null,
                        null,
                        null,
                        ButtonKt.string_add_category,
                        composer,
                        805306368,
                        506);

            } else {
                composer.W();
            }
        } else if (kind == 1) {
            g2.h0_2 composer = (g2.h0_2) content;
            int flags = (Integer) buttonState;
            if (composer.T(flags & 1, (flags & 3) != 2)) {
                g2.a1_2 textState = this.textState;
                boolean isButtonDisablingActive = !wc.j_2.Y((String) textState.getValue());
                Function1 capturedCallback = this.callback;

                boolean dependencyChanged
                        = composer.g(capturedCallback);
                Object remembered = composer.Q();
                if (dependencyChanged || remembered == g2.k_2.a) {
                    remembered = new SubmitAction(
                            capturedCallback,
                            textState,
                            otherState,
                            1);
                    composer.m0(remembered);
                }

                c2.i8_2.n(
                        (Function0) remembered,
                        null,
                        isButtonDisablingActive,
                        null,
                        null,
                        null,
                        ButtonKt2.add_tag,
                        composer,
                        805306368,
                        506);

            } else {
                composer.W();
            }
        } else {

            g2.h0_2 c = (g2.h0_2) content;
            int flags = (Integer) buttonState;
            if (c.T(flags & 1, (flags & 3) != 2)) {
                g2.a1_2 textState = this.textState;
                // Here textState holds a Boolean, not a String, and its negation is passed on: a
                // stored true yields false.
                boolean enabled = !(Boolean) textState.getValue();
                Function1 callback = this.callback;
                boolean callbackChanged = c.g(callback);

                Object remembered = c.Q();
                if (callbackChanged || remembered == g2.k_2.a) {
                    remembered = new SubmitAction(callback, textState, otherState, 2);
                    c.m0(remembered);
                }
                Function0 submitAction = (Function0) remembered;
                c2.i8_2.n(
                        submitAction,
                        null,
                        enabled,
                        null,
                        null,
                        null,
                        ButtonKt2.add_shopping_cart,
                        c,
                        805306368,
                        506);

            } else {
                c.W();
            }
        }

        // Every path, including those that only call W, returns Unit.INSTANCE.
        return Unit.INSTANCE;
    }
}
