// Stand-in for R8 class k7.t_2 (WorkManager's Logger): d() is Logger.get(), a(tag, message) its debug line.
package k7;

public final class t_2 {
    private static final t_2 INSTANCE = new t_2();

    public static t_2 d() {
        return INSTANCE;
    }

    public void a(String tag, String message) {
        androidx.work.Logger.get().debug(tag, message);
    }

    /** Its info line. */
    public void e(String tag, String message) {
        androidx.work.Logger.get().info(tag, message);
    }
}
