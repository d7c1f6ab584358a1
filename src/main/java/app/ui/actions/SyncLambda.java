/*
 * Defers one of two composable calls, an editable field for variant 0 or c2.w5_2.b for variant 1,
 * whose arguments share one set of fields. Each constructor fixes the variant and puts its
 * arguments into those fields, and invoke casts them back, so the values in the fields must follow
 * the layout of the constructor that was used.
 */
package app.ui.actions;

public final class SyncLambda implements nc.e_2 {
    /**
     * The Object fields change meaning with the variant: $label holds the icon or the modifier,
     * $suffix the label text or the brush, $textColor a second string or the shape, and $endHour
     * an Integer or the composable lambda.
     */
    public final Object $endHour;
    public final long $endTime;
    public final int $error;
    public final nc.a_2 $hour;
    public final long $isEnabled;
    public final Object $label;
    public final int variant;
    public final Object $suffix;
    public final Object $textColor;
    public final int $dirty;

    /**
     * The two longs go to $isEnabled and $endTime and the callback goes to $hour, as in the other
     * constructor.
     */
    public SyncLambda(j3.f_2 imageVector, String str, long j10, long j11, Integer num, String str2, nc.a_2 function0, int changed, int defaults) {
        this.variant = 0;
        this.$label = imageVector;
        this.$suffix = str;
        this.$isEnabled = j10;
        this.$endTime = j11;
        this.$endHour = num;
        this.$textColor = str2;
        this.$hour = function0;
        this.$dirty = changed;
        this.$error = defaults;
    }

    /**
     * Uses the same slots as the first constructor for other kinds of values, and takes the nc.a_2
     * first where the other takes it last.
     */
    public SyncLambda(nc.a_2 function0, w2.q_2 modifier, d3.o0_2 brush, long j10, long j11, c2.m5_2 shape, q2.e_2 composableLambda, int changed, int defaults) {
        this.variant = 1;
        this.$hour = function0;
        this.$label = modifier;
        this.$suffix = brush;
        this.$isEnabled = j10;
        this.$endTime = j11;
        this.$textColor = shape;
        this.$endHour = composableLambda;
        this.$dirty = changed;
        this.$error = defaults;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int flags;
        // Any variant other than 0 takes the c2.w5_2.b branch, which only the second constructor
        // sets up.
        switch (this.variant) {
            case 0: {
                j3.f_2 leadingIcon = (j3.f_2) this.$label;
                String labelRes = (String) this.$suffix;
                long outlineColor = this.$isEnabled;
                Integer endTime1 = (Integer) this.$endHour;
                String stringValue = (String) this.$textColor;
                g2.h0_2 composer = (g2.h0_2) p1;
                ((Integer) p2).getClass();
                // Bit 0 is set before J, so a stored changed of 8 becomes J(9), and defaults go
                // through as they are.
                flags = g2.q_2.J(this.$dirty | 1);

                // The long in $isEnabled is the third argument, $endTime the fourth, and the
                // callback comes last before the composer.
                HomeScreenKt2.EditableField(
                        leadingIcon,
                        labelRes,
                        outlineColor,
                        this.$endTime,
                        endTime1,
                        stringValue,
                        this.$hour,
                        composer,
                        flags,
                        this.$error
                );
                break;
            }
            default: {
                w2.q_2 gradient = (w2.q_2) this.$label;
                d3.o0_2 brush = (d3.o0_2) this.$suffix;
                c2.m5_2 shape = (c2.m5_2) this.$textColor;
                q2.e_2 content = (q2.e_2) this.$endHour;
                g2.h0_2 composer = (g2.h0_2) p1;
                ((Integer) p2).getClass();
                flags = g2.q_2.J(this.$dirty | 1);

                // Here the callback is the first argument, while the editable field takes it
                // seventh.
                c2.w5_2.b(
                        this.$hour,
                        gradient,
                        brush,
                        this.$isEnabled,
                        this.$endTime,
                        shape,
                        content,
                        composer,
                        flags,
                        this.$error
                );
                break;
            }
        }
        return yb.z_2.a;
    }

}
