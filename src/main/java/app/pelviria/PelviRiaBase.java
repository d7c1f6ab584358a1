/*
 * An abstract list whose update operations (append, assoc, filter, drop, insert) return a
 * PelviRiaBase and are supplied by subclasses along with builder(). Membership is derived from
 * indexOf, iteration from listIterator(0), and bulk append by filling a builder and building it.
 * Sub-lists are l2.SubList objects that wrap this list with the given bounds.
 */
package app.pelviria;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public abstract class PelviRiaBase extends zb.AbstractListBase implements List, Collection, oc.CollectionMarker {
    public abstract PelviRiaBase appendElement(Object element);
    public abstract PelviRiaBase assoc(int index, Object element);
    public abstract PelviRiaBuilder builder();
    public abstract PelviRiaBase filterWith(CollectionPredicate predicate);
    public abstract PelviRiaBase dropIndex(int index);
    public abstract PelviRiaBase insertElementAt(int index, Object element);

    public PelviRiaBase() {
        super(0);
    }

    @Override
    public final boolean contains(Object element) {
        return indexOf(element) != -1;
    }

    @Override
    public final boolean containsAll(Collection elements) {
        Iterable elementsAsIterable = (Iterable) elements;
        // An empty collection returns true at once. Otherwise each element is checked with
        // contains, which costs one indexOf per element, and the loop stops at the first miss.
        if (!(elementsAsIterable instanceof Collection) || !((Collection<?>) elementsAsIterable).isEmpty()) {
            Iterator it = elementsAsIterable.iterator();
            while (it.hasNext()) {
                if (!contains(it.next())) {
                    return false;
                }
            }
        }
        return true;
    }

    public PelviRiaBase plusAll(Collection elements) {
        // The elements are added to the builder returned by builder(), and the list produced by
        // build() is returned.
        PelviRiaBuilder builderVal = builder();
        builderVal.addAll(elements);
        return builderVal.build();
    }

    @Override
    public final Iterator iterator() {
        return listIterator(0);
    }

    @Override
    public final ListIterator listIterator() {
        return listIterator(0);
    }

    @Override
    public final List subList(int fromIndex, int toIndex) {
        return new l2.SubList(this, fromIndex, toIndex);
    }
}
