/*
 * Unlike the library's SubList, this one is a plain java.util list and not an ImmutableList.
 */
package l2;

import java.util.List;

/** Stand-in for kotlinx.collections.immutable's SubList under a made-up name: a view of [fromIndex, toIndex) of a list. */
public final class SubList extends java.util.AbstractList<Object> {
    private final List<?> source;
    private final int fromIndex;
    private final int size;

    public SubList(List<?> source, int fromIndex, int toIndex) {
        if (fromIndex < 0 || toIndex > source.size() || fromIndex > toIndex) {
            throw new IndexOutOfBoundsException("fromIndex: " + fromIndex + ", toIndex: " + toIndex + ", size: " + source.size());
        }
        this.source = source;
        this.fromIndex = fromIndex;
        this.size = toIndex - fromIndex;
    }

    @Override
    public Object get(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
        }
        return source.get(fromIndex + index);
    }

    @Override
    public int size() {
        return size;
    }
}
