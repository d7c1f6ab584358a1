/*
 * A read-only list iterator over a vector split into a root trie and a tail array. Positions below
 * tailOffset come from a WorkGenerationId cursor. Once that cursor has no next element, positions
 * are converted to tail indices by subtracting tailOffset.
 */
package app.pelviria;

import java.util.NoSuchElementException;

public final class VectorTailIterator extends VectorIteratorBase {
    public final Object[] tail;
    public final WorkGenerationId trie;

    public VectorTailIterator(Object[] root, int index, Object[] tail, int size, int trieHeight) {
        super(index, size);
        this.tail = tail;

        // elements before this index live in the trie, the rest in the tail buffer
        int trieSize = (size - 1) & ~31;
        // The tail holds the last 1 to 32 elements. For size 40, trieSize is 39 & ~31 = 32, so a
        // start index of 35 places the trie cursor at 32.
        int trieIndex = index > trieSize ? trieSize : index;

        this.trie = new WorkGenerationId(root, trieIndex, trieSize, trieHeight);
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }

        WorkGenerationId currentTrie = this.trie;
        if (currentTrie.hasNext()) {
            this.index++;
            return currentTrie.next();
        }

        int trieStart = currentTrie.tailOffset;
        int i = this.index;
        this.index = i + 1;
        return this.tail[i - trieStart];
    }

    @Override
    public Object previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }

        int i = this.index;
        WorkGenerationId currentTrie = this.trie;
        int trieStart = currentTrie.tailOffset;

        // Index 34 with trieStart 32 returns tail[1] and leaves index at 33. At 32 or below, the
        // trie cursor steps back instead.
        if (i > trieStart) {
            int newIndex = i - 1;
            this.index = newIndex;
            return this.tail[newIndex - trieStart];
        } else {
            this.index = i - 1;
            return currentTrie.previous();
        }
    }
}
