/*
 * A list iterator over a PelviRiaBuilder that can add, remove and set through the builder while
 * iterating. Elements come first from a WorkGenerationId cursor that walks the builder's root
 * trie, then from the builder's tail array once that cursor runs out. With a null root, every
 * element is read from the tail. modCount holds the builder's count from the last sync, and each
 * operation compares it first, so edits made outside this iterator throw
 * ConcurrentModificationException. After each of its own edits, the iterator resyncs its state
 * from the builder and calls updateLeaf to reposition the cursor.
 */
package app.pelviria;

import java.util.ConcurrentModificationException;
import java.util.NoSuchElementException;

public final class MutableVectorIterator extends VectorIteratorBase {
    public final PelviRiaBuilder vector;
    public WorkGenerationId trieIter;
    public int modCount;
    /**
     * -1 means no element can be removed or replaced. next sets it to the returned index, previous
     * sets it to the new index, and add and remove reset it to -1.
     */
    public int lastReturned;

    public MutableVectorIterator(PelviRiaBuilder vector, int index) {
        super(index, vector.size);
        this.vector = vector;
        this.modCount = vector.getModCount();
        this.lastReturned = -1;
        // This call must come after vector and index are assigned, because updateLeaf reads both
        // to place the trie cursor.
        updateLeaf();
    }

    public final void checkForComodification() {
        if (this.modCount != this.vector.getModCount()) {
            throw new ConcurrentModificationException();
        }
    }

    @Override
    public final void add(Object element) {
        checkForComodification();
        int currentIndex = this.index;

        // The insert happens at the cursor, so the new element sits before the one next would
        // return. Advancing index keeps next returning that same element.
        this.vector.add(currentIndex, element);

        this.index = currentIndex + 1;
        this.size = this.vector.getSize();
        this.modCount = this.vector.getModCount();
        this.lastReturned = -1;

        updateLeaf();
    }

    public final void updateLeaf() {
        PelviRiaBuilder vector = this.vector;
        Object[] root = vector.root;

        if (root == null) {
            this.trieIter = null;
            return;
        }

        // This is the start of the last 32-wide block. For example, size 70 gives 69 & ~31 = 64,
        // and positions from 64 on are read from the tail.
        int tailStart = (vector.size - 1) & ~31;
        int target = this.index;
        // A cursor position inside the tail is clamped to the tail start, because the trie cursor
        // never goes past it.
        if (target > tailStart) {
            target = tailStart;
        }

        // Each level accounts for 5 bits of shift, so shift 10 gives depth 3.
        int depth = (vector.shift / 5) + 1;
        WorkGenerationId iter = this.trieIter;

        // An existing cursor is reused rather than replaced. Its path array grows only when the
        // trie has become deeper than it can hold.
        if (iter == null) {
            this.trieIter = new WorkGenerationId(root, target, tailStart, depth);
        } else {
            iter.index = target;
            iter.tailOffset = tailStart;
            iter.depth = depth;

            if (iter.path.length < depth) {
                iter.path = new Object[depth];
            }

            iter.path[0] = root;

            boolean atRoot = (target == tailStart);
            iter.atRoot = atRoot;

            // At the tail start, the cursor seeks one position earlier and atRoot is set. For
            // example, target 64 with tail start 64 seeks to 63, while target 40 seeks to 40.
            int seekIndex = target - (atRoot ? 1 : 0);
            iter.seek(seekIndex, 1);
        }
    }

    @Override
    public final Object next() {
        checkForComodification();
        if (!hasNext()) {
            throw new NoSuchElementException();
        }

        int currentIndex = this.index;
        this.lastReturned = currentIndex;

        WorkGenerationId trie = this.trieIter;

        // With a null root the whole vector lives in the tail, so index maps directly onto it.
        if (trie == null) {
            Object[] tail = this.vector.tail;
            this.index = currentIndex + 1;
            return tail[currentIndex];
        }

        // The trie supplies elements while it has any. After that, the tail is read relative to
        // tailOffset, so index 66 with tailOffset 64 reads tail[2].
        if (trie.hasNext()) {
            this.index++;
            return trie.next();
        } else {
            int tailIndex = this.index++ - trie.tailOffset;
            return this.vector.tail[tailIndex];
        }
    }

    @Override
    public final Object previous() {
        checkForComodification();
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }

        int currentIndex = this.index;
        this.lastReturned = currentIndex - 1;

        WorkGenerationId trie = this.trieIter;

        if (trie == null) {
            Object[] tail = this.vector.tail;
            int prevIndex = currentIndex - 1;
            this.index = prevIndex;
            return tail[prevIndex];
        }

        // Positions strictly after tailOffset step back inside the tail, so index 65 with
        // tailOffset 64 returns tail[0]. At tailOffset or below, the trie cursor steps back
        // instead.
        if (currentIndex > trie.tailOffset) {
            Object[] tail = this.vector.tail;
            int prevIndex = currentIndex - 1;
            this.index = prevIndex;
            return tail[prevIndex - trie.tailOffset];
        } else {
            int prevIndex = currentIndex - 1;
            this.index = prevIndex;
            return trie.previous();
        }
    }

    @Override
    public final void remove() {
        checkForComodification();

        int target = this.lastReturned;
        if (target == -1) {
            throw new IllegalStateException();
        }

        // If the removed element came from next, it was before the cursor, so index moves back
        // onto its slot and the next call to next skips nothing. After previous, lastReturned
        // already equals index, so index does not change.
        this.vector.removeAt(target);

        int leastIndex = this.lastReturned;
        if (leastIndex < this.index) {
            this.index = leastIndex;
        }

        this.size = this.vector.getSize();
        this.modCount = this.vector.getModCount();
        this.lastReturned = -1;

        updateLeaf();
    }

    @Override
    public final void set(Object element) {
        checkForComodification();

        int lastRet = this.lastReturned;
        if (lastRet == -1) {
            throw new IllegalStateException();
        }

        // After set, modCount is resynced and the cursor is repositioned. lastReturned is kept, so
        // set or remove can follow.
        this.vector.set(lastRet, element);
        this.modCount = this.vector.getModCount();

        updateLeaf();
    }
}
