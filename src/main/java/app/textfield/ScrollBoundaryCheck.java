/*
 * A zero-argument check on a ScrollState. Kind 0 reports whether offset is still below maximum,
 * and any other kind reports whether offset is above zero.
 */
package app.textfield;

import nc.Function0;

public final class ScrollBoundaryCheck implements Function0 {
    public final int kind;
    public final ScrollState scrollState;

    public ScrollBoundaryCheck(ScrollState scrollState, int kind) {
        this.kind = kind;
        this.scrollState = scrollState;
    }

    @Override
    public Object invoke() {
        int i = this.kind;
        ScrollState sc = this.scrollState;

        switch (i) {
            // For example, offset 0 and maximum 120 give true here and false in the other kind. At
            // offset 120 this check turns false.
            case 0: {
                float current = sc.offset.floatValue();
                float max = sc.maximum.floatValue();
                return current < max;
            }
            default: {
                float current = sc.offset.floatValue();
                return current > 0.0f;
            }
        }
    }
}
