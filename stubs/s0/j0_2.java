// Stand-in for R8 class s0.j0_2 (androidx.collection's MutableScatterMap, as ProviderSupplier fills it): b the keys, c the
// values; f(key) the key's slot when present, else ~(the free slot it goes in), which the caller fills.
package s0;

public final class j0_2 {
    public Object[] b;
    public Object[] c;

    public j0_2(int capacity) {
        int size = Integer.highestOneBit(Math.max(8, capacity * 2 - 1)) * 2;
        this.b = new Object[size];
        this.c = new Object[size];
    }

    public int f(Object key) {
        int mask = b.length - 1;
        int slot = (key == null ? 0 : key.hashCode() * 0x9E3779B9) >>> 1 & mask;
        while (true) {
            // A filled slot always holds a value and none is removed, so an empty one ends the search.
            if (c[slot] == null) {
                return ~slot;
            }
            if (java.util.Objects.equals(b[slot], key)) {
                return slot;
            }
            slot = (slot + 1) & mask;
        }
    }
}
