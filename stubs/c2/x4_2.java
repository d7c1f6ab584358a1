// Stand-in for R8 class c2.x4_2 (Material 3 ExposedDropdownMenuAnchorType, a value class over its name, e.g.
// "PrimaryNotEditable"): a is the name.
package c2;

public final class x4_2 {
    public final String a;

    public x4_2(String a) { this.a = a; }

    @Override public boolean equals(Object o) { return o instanceof x4_2 && java.util.Objects.equals(((x4_2) o).a, a); }
    @Override public int hashCode() { return java.util.Objects.hashCode(a); }
    @Override public String toString() { return a; }
}
