// Stand-in for R8 class s0.p0_2 (androidx.collection's ContainerHelpers): a the empty object array.
package s0;

public final class p0_2 {
    public static final Object[] a = new Object[0];
}
