package kotlin.jvm.internal;

/** Stand-in for kotlin.jvm.internal.Ref.FloatRef under its R8 name (element as a); the real one is final. */
public final class x_2 {
    public float a;
}
