/*
 * Gathers the current values of five MutableState inputs and passes them to a five-argument
 * callback when invoked. Variant 0 builds a ProposalKind request, including the date, interval and
 * final value only for the kinds that use them. Any other variant sends a text, two numbers from
 * wc.p_2.B and two optional texts.
 */
package app.ui.actions;

import app.fixy.home.data.ProposalKind;

public final class ProposalSubmitAction implements nc.Function0 {
    public final int variant;
    public final nc.h_2 callback;
    public final runtime.MutableState firstInput;
    public final runtime.MutableState secondInput;
    public final runtime.MutableState thirdInput;
    public final runtime.MutableState fourthInput;
    public final runtime.MutableState fifthInput;

    public ProposalSubmitAction(nc.h_2 callback, runtime.MutableState firstInput, runtime.MutableState secondInput, runtime.MutableState thirdInput, runtime.MutableState fourthInput, runtime.MutableState fifthInput, int variant) {
        this.variant = variant;
        this.callback = callback;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.thirdInput = thirdInput;
        this.fourthInput = fourthInput;
        this.fifthInput = fifthInput;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                runtime.State kindState = this.firstInput;
                ProposalKind type = (ProposalKind) kindState.getValue();
                ProposalKind currentKind = (ProposalKind) kindState.getValue();
                ProposalKind reschedule = ProposalKind.RESCHEDULE_VISIT;
                // For RESCHEDULE_VISIT the second input must hold a Number; for every other kind
                // both the date and the last callback argument are null.
                Long date = currentKind == reschedule ? Long.valueOf(((Number) secondInput.getValue()).longValue()) : null;
                Integer interval = null;
                // Only EDIT_INTERVAL sends a non-null interval, so a RESCHEDULE_VISIT request
                // carries a date and the fifth input's Integer but a null interval.
                if ((ProposalKind) kindState.getValue() == ProposalKind.EDIT_INTERVAL) {
                    // An unparsable interval is sent as 0
                    Integer parsed = wc.q_2.M((String) thirdInput.getValue());
                    interval = parsed != null ? parsed : 0;
                }
                callback.h(type,
                        date,
                        interval,
                        wc.j_2.t0((String) fourthInput.getValue()).toString(),
                        (ProposalKind) kindState.getValue() == reschedule ? (Integer) fifthInput.getValue() : null);
                return yb.Unit.a;
            default:
                String text = wc.j_2.t0((String) firstInput.getValue()).toString();
                Double firstNumber = wc.p_2.B((String) secondInput.getValue());
                Double secondNumber = wc.p_2.B((String) thirdInput.getValue());
                String optionalText = wc.j_2.t0((String) fourthInput.getValue()).toString();
                // Texts for which wc.j_2.Y returns true are replaced by null, so for both optional
                // fields the callback receives null instead of that text.
                if (wc.j_2.Y(optionalText)) {
                    optionalText = null;
                }
                String extraText = wc.j_2.t0((String) fifthInput.getValue()).toString();
                callback.h(text, firstNumber, secondNumber, optionalText, wc.j_2.Y(extraText) ? null : extraText);
                return yb.Unit.a;
        }
    }
}
