// Stand-in for R8 class g2.p0_2 (Compose runtime's JoinedKey): a group key joined with its object key; equal when both are.
package g2;

public final class p0_2 {
    public final Object a;
    public final Object b;

    public p0_2(Object left, Object right) {
        this.a = left;
        this.b = right;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof p0_2 && java.util.Objects.equals(a, ((p0_2) other).a) && java.util.Objects.equals(b, ((p0_2) other).b);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(a, b);
    }
}
