package app.pelviria;

/**
 * Stand-in for kotlinx.collections.immutable's TrieIterator under the made-up name the vector iterators use: walks
 * the full 32-element leaves of a trie of the given depth, reading each element by its index from the root.
 */
public final class WorkGenerationId extends VectorIteratorBase {
    public int tailOffset;
    public int depth;
    public Object[] path;
    public boolean atRoot;

    public WorkGenerationId(Object[] root, int index, int tailOffset, int depth) {
        super(index, tailOffset);
        this.tailOffset = tailOffset;
        this.depth = depth;
        this.path = new Object[depth];
        this.path[0] = root;
    }

    /** Moves the cursor to index; level is the depth the path is kept from, unused as each read starts at the root. */
    public void seek(int index, int level) {
        this.index = index + (atRoot ? 1 : 0);
    }

    private Object elementAt(int i) {
        Object[] node = (Object[]) path[0];
        for (int shift = 5 * (depth - 1); shift > 0; shift -= 5) {
            node = (Object[]) node[(i >> shift) & 31];
        }
        return node[i & 31];
    }

    @Override
    public boolean hasNext() {
        return index < tailOffset;
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new java.util.NoSuchElementException();
        }
        return elementAt(index++);
    }

    @Override
    public Object previous() {
        if (!hasPrevious()) {
            throw new java.util.NoSuchElementException();
        }
        return elementAt(--index);
    }
}
