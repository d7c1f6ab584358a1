// Stand-in for an R8-outlined helper class: string joins, the hash fold of data classes, R8's null check of an
// unboxed enum (0 stands for null), and WorkManager's "state is finished" test.
package d9;

import androidx.work.WorkInfo;

public final class c_2 {
    private c_2() {
    }

    public static String m(String a, String b, String c) {
        return a + b + c;
    }

    public static String i(int value, String prefix) {
        return prefix + value;
    }

    public static int d(int hash, int factor, long value) {
        return (hash + Long.hashCode(value)) * factor;
    }

    public static void s(int unboxedEnum, String name) {
        if (unboxedEnum == 0) {
            throw new NullPointerException(name);
        }
    }

    public static boolean a(WorkInfo.State state) {
        return state.isFinished();
    }
}
