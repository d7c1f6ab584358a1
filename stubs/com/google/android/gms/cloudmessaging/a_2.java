// Stand-in (R8 name) for an outlined API 34 helper found in the cloud messaging library's package: d() lets a
// PendingIntent sent with these options start an activity from the background.
package com.google.android.gms.cloudmessaging;

import android.app.ActivityOptions;

public final class a_2 {
    private a_2() {
    }

    public static ActivityOptions d(ActivityOptions options) {
        return options.setPendingIntentBackgroundActivityStartMode(ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED);
    }
}
