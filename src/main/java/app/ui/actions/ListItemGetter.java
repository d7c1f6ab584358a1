/*
 * An index callback over a captured list, which converts the given position to an int and reads
 * that element of the list. Every variant runs the same steps, so the number passed to the
 * constructor is stored but does not change the outcome.
 */
package app.ui.actions;

import java.util.List;

public final class ListItemGetter implements nc.c_2 {
    /**
     * Holds the constructor's variant, which only chooses among identical branches.
     */
    public final int $none;
    public final List $lines;

    public ListItemGetter(List list, int variant) {
        this.$none = variant;
        this.$lines = list;
    }

    // Reads the item at the given position and always yields null.
    @Override
    public final Object invoke(Object position) {
        // All fourteen arms, including the default, are the same, so a new variant value needs no
        // new case.
        switch (this.$none) {
            case 0: {
                // The position must be a Number: null throws NullPointerException and any other
                // type throws ClassCastException. Fractions are truncated, so 2.9 reads index 2.
                int index = ((Number) position).intValue();
                // The element is not kept, but List.get still checks bounds, so on a three-item
                // list a position of 3 or -1 throws IndexOutOfBoundsException.
                this.$lines.get(index);
                break;
            }
            case 1: {
                int index = ((Number) position).intValue();
                this.$lines.get(index);
                break;
            }
            case 2: {
                int index = ((Number) position).intValue();
                this.$lines.get(index);
                break;
            }
            case 3: {
                int index = ((Number) position).intValue();
                this.$lines.get(index);
                break;
            }
            case 4: {
                int index = ((Number) position).intValue();
                this.$lines.get(index);
                break;
            }
            case 5: {
                int index = ((Number) position).intValue();
                this.$lines.get(index);
                break;
            }
            case 6: {
                int index = ((Number) position).intValue();
                this.$lines.get(index);
                break;
            }
            case 7: {
                int index = ((Number) position).intValue();
                this.$lines.get(index);
                break;
            }
            case 8: {
                int index = ((Number) position).intValue();
                this.$lines.get(index);
                break;
            }
            case 9: {
                int index = ((Number) position).intValue();
                this.$lines.get(index);
                break;
            }
            case 10: {
                int index = ((Number) position).intValue();
                this.$lines.get(index);
                break;
            }
            case 11: {
                int index = ((Number) position).intValue();
                this.$lines.get(index);
                break;
            }
            case 12: {
                int index = ((Number) position).intValue();
                this.$lines.get(index);
                break;
            }
            default: {
                int index = ((Number) position).intValue();
                this.$lines.get(index);
                break;
            }
        }
        return null;
    }
}
