/*
 * Iterates forward and backward over a fixed range, either through an array or over one element
 * treated as a list of length one. kind picks the mode: 0 means element holds the Object[] buffer,
 * 1 means element is the single value itself. The position and range bounds come from
 * VectorIteratorBase through index, size, hasNext and hasPrevious.
 */
package app.pelviria;

import java.util.NoSuchElementException;

public final class ArrayIterator extends VectorIteratorBase {
    public final int kind;
    public final Object element;

    // Primary constructor (used when kind == 0)
    public ArrayIterator(Object[] buffer, int index, int size) {
        super(index, size);
        this.kind = 0;
        this.element = buffer;
    }

    // Single element constructor (used when kind == 1)
    public ArrayIterator(Object element, int index) {
        super(index, 1);
        this.kind = 1;
        this.element = element;
    }

    @Override
    public Object next() {
        switch (this.kind) {
            case 0: {
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                // The read uses the index from before the increment, so index 2 returns array[2]
                // and leaves index at 3.
                Object[] array = (Object[]) this.element;
                int i = this.index;
                this.index = i + 1;
                return array[i];
            }
            default: {
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                // With size fixed at 1, each successful step in single mode returns the same
                // element and only moves index.
                this.index++;
                return this.element;
            }
        }
    }

    @Override
    public Object previous() {
        switch (this.kind) {
            case 0: {
                if (!hasPrevious()) {
                    throw new NoSuchElementException();
                }
                // The index is decremented before the read, so index 3 returns array[2] and leaves
                // index at 2. A following next returns that same element again.
                int i = this.index - 1;
                this.index = i;
                Object[] array = (Object[]) this.element;
                return array[i];
            }
            default: {
                if (!hasPrevious()) {
                    throw new NoSuchElementException();
                }
                this.index--;
                return this.element;
            }
        }
    }
}
