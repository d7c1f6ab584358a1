package kotlin.jvm.internal;

/** Stand-in for kotlin.jvm.internal.Ref.IntRef under its R8 name (element as a); the real one is final. */
public final class y_2 {
    public int a;
}
