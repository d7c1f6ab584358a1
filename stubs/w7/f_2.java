// Stand-in for R8 class w7.f_2 (WorkManager's constraints tracker file class): a is its log tag.
package w7;

public final class f_2 {
    public static final String a = androidx.work.Logger.tagWithPrefix("WorkConstraintsTracker");
}
