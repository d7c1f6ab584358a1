// Stand-in for R8 class s0.f0_2 (androidx.collection's MutableObjectList): a(element) appends.
package s0;

public final class f0_2 extends java.util.ArrayList<Object> {
    public f0_2(int initialCapacity) {
        super(initialCapacity);
    }

    public boolean a(Object element) {
        return add(element);
    }
}
