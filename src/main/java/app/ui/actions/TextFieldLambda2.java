/*
 * Replays HomeComposables.showLabeledValue with the captured label, value and flag when invoked
 * with a g2.h0_2; both variant branches make the identical call. changedFlags is ORed with 1 and
 * passed through g2.q_2.J, so 0 becomes J(1), while defaultFlags goes unchanged as the last
 * argument.
 */
package app.ui.actions;

public final class TextFieldLambda2 implements nc.e_2 {
    public final int variant;
    public final String label;
    public final String value;
    public final boolean flag;
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * Parameter order differs from field use: the two flag ints come first, then the variant, then
     * the label, value and flag.
     */
    public TextFieldLambda2(int i, int i2, int i3, String str, String str2, boolean z) {
        this.variant = i3;
        this.changedFlags = i;
        this.defaultFlags = i2;
        this.label = str;
        this.value = str2;
        this.flag = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                g2.h0_2 composer = (g2.h0_2) obj;
                ((Number) obj2).intValue();
                String str = this.label;
                String str2 = this.value;
                boolean z = this.flag;
                int i = this.changedFlags;
                HomeComposables.showLabeledValue(str, str2, z, composer, g2.q_2.J(i | 1), this.defaultFlags);
                return yb.z_2.a;
            default:
                g2.h0_2 composer2 = (g2.h0_2) obj;
                ((Number) obj2).intValue();
                String str3 = this.label;
                String str4 = this.value;
                boolean z2 = this.flag;
                int i2 = this.changedFlags;
                HomeComposables.showLabeledValue(str3, str4, z2, composer2, g2.q_2.J(i2 | 1), this.defaultFlags);
                return yb.z_2.a;
        }
    }
}
