// Stand-in for an R8-outlined hash step under its R8 name v0.g0_2: a(value, hash, factor) adds value's hash to hash and multiplies by factor.
package v0;

public final class g0_2 {
    private g0_2() {}

    public static int a(int value, int hash, int factor) {
        return (hash + Integer.hashCode(value)) * factor;
    }

    /** The node's compositeKeyHash step under this R8 name: the one a0.e_2.v. */
    public static void h(int hash, Object composer, Object setHash, Object composer2, Object block) {
        a0.e_2.v(hash, composer, setHash, composer2, block);
    }
}
