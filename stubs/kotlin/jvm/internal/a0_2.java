package kotlin.jvm.internal;

/** Stand-in for kotlin.jvm.internal.Ref.ObjectRef under its R8 name (element as a); the real one is final. */
public final class a0_2 {
    public Object a;
}
