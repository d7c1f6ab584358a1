/*
 * This callback's result depends on mode. Modes 0 and 1 both return whether elements contains the
 * input. Any other mode treats the input as a List, keeps only its members found in elements, and
 * returns whether that list changed.
 */
package app.pelviria;

import java.util.Collection;
import java.util.List;

import nc.ValueCallback;

public final class CollectionPredicate implements ValueCallback {
    public final int mode; // 0 = contains, 1 = contains, any other = retainAll
    public final Collection elements;

    public CollectionPredicate(int mode, Collection elements) {
        this.mode = mode;
        this.elements = elements;
    }

    @Override
    public Object invoke(Object input) {
        switch (this.mode) {
            case 0: {
                Collection<?> col = this.elements;
                Object element = input;
                return col.contains(element);
            }
            case 1: {
                Collection<?> col = this.elements;
                Object element = input;
                return col.contains(element);
            }
            default: {
                Collection col = this.elements;
                // The input must be a List here, or the cast throws ClassCastException. retainAll
                // changes that list in place.
                List<?> targetList = (List<?>) input;
                return targetList.retainAll(col);
            }
        }
    }
}
