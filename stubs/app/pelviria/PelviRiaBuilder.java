package app.pelviria;

/**
 * Stand-in for kotlinx.collections.immutable's PersistentVectorBuilder under a made-up name, as app.pelviria's vector
 * and iterators use it: a mutable list with the trie root (null while every element sits in the tail), the tail
 * array, the size, the root's shift and a modification count. The concrete vectors that build it are not in the
 * first commit, so its list operations and build stay abstract.
 */
public abstract class PelviRiaBuilder extends java.util.AbstractList<Object> {
    public Object[] root;
    public Object[] tail = new Object[32];
    public int size;
    public int shift;

    public int getSize() {
        return size;
    }

    @Override
    public int size() {
        return size;
    }

    public int getModCount() {
        return modCount;
    }

    public abstract Object removeAt(int index);

    @Override
    public Object remove(int index) {
        return removeAt(index);
    }

    public abstract PelviRiaBase build();
}
