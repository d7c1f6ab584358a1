/*
 * Renders the captured UTC millisecond date as one HomeScreens.StyledText, with the variant
 * choosing the label. Variants 0 and 1 prepend one of two fixed prefixes via r.r_2.d, and any
 * other value shows the bare result of DateUtilsKt.formatDate. Each branch renders only when
 * composer.T returns true. T is given bit 0 of changed and whether its low two bits differ from 2;
 * otherwise the branch calls composer.W and draws no text.
 */
package app.ui.actions;

import app.report.DateUtilsKt;
import java.util.List;

public final class DateRangeTextLambda implements nc.e_2 {
    public final int variant;
    public final Long dateUtcMillis;

    public DateRangeTextLambda(Long dateUtcMillis, int variant) {
        this.variant = variant;
        this.dateUtcMillis = dateUtcMillis;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.variant;
        yb.z_2 result = yb.z_2.a;
        Long dateUtcMillis = this.dateUtcMillis;
        switch (kind) {
            case 0:
                g2.h0_2 composer = (g2.h0_2) obj;
                int changed = (Integer) obj2;
                // Worked values: changed = 2 passes (0, false), changed = 3 passes (1, true), and
                // changed = 0 passes (0, true).
                if (composer.T(changed & 1, (changed & 3) != 2)) {
                    // Unboxing the captured Long throws NullPointerException when it is null, so a
                    // non-null date is a precondition for every branch.
                    long millis = dateUtcMillis;
                    List formats = DateUtilsKt.formats;
                    HomeScreens.StyledText(r.r_2.d("С: ", DateUtilsKt.formatDate(millis)), null, 0L, 0L, null, null, null, 0, composer, 0, 510);
                } else {
                    composer.W();
                }
                return result;
            case 1:
                g2.h0_2 composer2 = (g2.h0_2) obj;
                int changed2 = (Integer) obj2;
                if (composer2.T(changed2 & 1, (changed2 & 3) != 2)) {
                    long millis2 = dateUtcMillis;
                    List formats2 = DateUtilsKt.formats;
                    HomeScreens.StyledText(r.r_2.d("По: ", DateUtilsKt.formatDate(millis2)), null, 0L, 0L, null, null, null, 0, composer2, 0, 510);
                } else {
                    composer2.W();
                }
                return result;
            default:
                g2.h0_2 composer3 = (g2.h0_2) obj;
                int changed3 = (Integer) obj2;
                if (composer3.T(changed3 & 1, (changed3 & 3) != 2)) {
                    long millis3 = dateUtcMillis;
                    List formats3 = DateUtilsKt.formats;
                    HomeScreens.StyledText(DateUtilsKt.formatDate(millis3), null, 0L, 0L, null, null, null, 0, composer3, 0, 510);
                } else {
                    composer3.W();
                }
                return result;
        }
    }
}
