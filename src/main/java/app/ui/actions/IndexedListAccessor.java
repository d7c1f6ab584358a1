/*
 * One-argument callback that looks up an element of the captured list by index and always returns
 * null.
 */
package app.ui.actions;

import java.util.ArrayList;
import nc.Function1;

public final class IndexedListAccessor implements Function1 {
    public final int $variant;
    public final ArrayList $items;

    public IndexedListAccessor(int variant, ArrayList items) {
        this.$variant = variant;
        this.$items = items;
    }

    @Override
    public final Object invoke(Object index) {
        // Every branch is identical: the argument is cast to Number, converted to int and passed
        // to ArrayList.get, and the element is dropped. A non-Number argument throws
        // ClassCastException, and an index outside 0..size-1 throws IndexOutOfBoundsException, so
        // the index is still checked even though nothing is returned.
        switch (this.$variant) {
            case 0:
                {
                    int position = ((Number) index).intValue();
                    this.$items.get(position);
                    break;
                }
            case 1:
                {
                    int position = ((Number) index).intValue();
                    this.$items.get(position);
                    break;
                }
            case 2:
                {
                    int position = ((Number) index).intValue();
                    this.$items.get(position);
                    break;
                }
            case 3:
                {
                    int position = ((Number) index).intValue();
                    this.$items.get(position);
                    break;
                }
            default:
                {
                    int position = ((Number) index).intValue();
                    this.$items.get(position);
                    break;
                }
        }
        return null;
    }
}
