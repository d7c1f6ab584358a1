package time;

import app.core.FixyClock;

/** The app's clock under the name its Java callers use; see app.core.FixyClock. */
public final class Clock {
    private Clock() {}

    public static long now() {
        return FixyClock.now();
    }

    public static long nowMillis() {
        return FixyClock.nowMillis();
    }
}
