/*
 * Passes a label style, text and nc.a_2 on to one of two content functions: kind 0 calls
 * CurrencyFormatter.labelButton, any other kind LabelTile.content; the first argument must be a
 * g2.h0_2 or the cast throws.
 */
package app.ui.actions;

public final class LabelContent implements nc.e_2 {
    public final int kind;
    public final j3.f_2 labelStyle;
    public final String text;
    public final nc.a_2 switchState;
    public final int padding;

    public LabelContent(j3.f_2 labelStyle, String text, nc.a_2 switchState, int padding, int kind) {
        this.kind = kind;
        this.labelStyle = labelStyle;
        this.text = text;
        this.switchState = switchState;
        this.padding = padding;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int i = this.kind;
        g2.h0_2 composer2 = (g2.h0_2) composer;
        switch (i) {
            case 0: {
                // The changed argument is not used; the stored padding goes on with its lowest bit
                // set, e.g. 4 becomes 5 and 5 stays 5.
                CurrencyFormatter.labelButton(this.labelStyle, this.text, this.switchState, composer2, g2.q_2.J(this.padding | 1));
                break;
            }
            default: {
                LabelTile.content(this.labelStyle, this.text, this.switchState, composer2, g2.q_2.J(this.padding | 1));
                break;
            }
        }
        return yb.z_2.a;
    }
}
