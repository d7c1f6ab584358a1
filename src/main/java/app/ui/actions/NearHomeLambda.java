/*
 * Shows a one-line prompt giving the distance to home and asking whether to start the countdown
 * anyway, with the distance formatted in metres or kilometres.
 */
package app.ui.actions;

import functions.Function2;
import lang.Unit;
import app.ui.compose.AppText;
import runtime.Composer;
import util.HashCombiner;

public final class NearHomeLambda implements Function2 {
    public final double distanceMeters;

    public NearHomeLambda(double distanceMeters) {
        this.distanceMeters = distanceMeters;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        if (composer.changed(changed & 1, (changed & 3) != 2)) {
            double dist = distanceMeters;
            String distStr;
            // From 1000 up the value is cut to one decimal: 2345.6 gives (long) 23.456 = 23, then
            // 23 / 10.0 = 2.3, so "2.3 км". Below that the fraction is dropped: 999.9 gives "999
            // м".
            if (dist >= 1000.0) {
                distStr = (((long) (dist / 100)) / 10.0) + " км";
            } else {
                distStr = ((long) dist) + " м";
            }

            AppText.text(HashCombiner.concat("До дома около ", distStr, ". Всё равно начать отсчёт?"), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
