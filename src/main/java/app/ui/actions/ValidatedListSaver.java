/*
 * Either renders nested content through an inner nc.e_2 or, for kinds above 6 or below 0, acts as
 * a saver that checks and copies the List produced by inner. The first constructor always gives
 * kind 6, which hands inner to c2.q9_2.c. The second constructor accepts any kind; kinds 0 to 5
 * call inner with 0 after a T check. The saving branch runs inner on the t2.b_2 receiver, checks
 * each non-null item, and returns a new ArrayList, or null for an empty list.
 */
package app.ui.actions;

import java.util.ArrayList;
import java.util.List;

public final class ValidatedListSaver implements nc.e_2 {
    public final int kind;
    public final nc.e_2 inner;

    /**
     * The int argument is ignored; this overload is fixed to kind 6.
     */
    public ValidatedListSaver(int i, nc.e_2 inner) {
        kind = 6;
        this.inner = inner;
    }

    @Override
    public final Object invoke(Object receiver, Object value) {
        switch (kind) {
            // Kinds 0 to 5 run identical code. When T passes, inner is called with the same
            // composer and a fixed 0 in place of value; otherwise only W is called.
            case 0:
                {
                    g2.h0_2 composer = (g2.h0_2) receiver;
                    int intValue = (Integer) value;
                    if (composer.T(intValue & 1, (intValue & 3) != 2)) {
                        Integer integer = 0;
                        this.inner.invoke(composer, integer);
                    } else {
                        composer.W();
                    }
                    return yb.z_2.a;
                }
            case 1:
                {
                    g2.h0_2 composer = (g2.h0_2) receiver;
                    int intValue = (Integer) value;
                    if (composer.T(intValue & 1, (intValue & 3) != 2)) {
                        Integer integer = 0;
                        this.inner.invoke(composer, integer);
                    } else {
                        composer.W();
                    }
                    return yb.z_2.a;
                }
            case 2:
                {
                    g2.h0_2 composer = (g2.h0_2) receiver;
                    int intValue = (Integer) value;
                    if (composer.T(intValue & 1, (intValue & 3) != 2)) {
                        Integer integer = 0;
                        this.inner.invoke(composer, integer);
                    } else {
                        composer.W();
                    }
                    return yb.z_2.a;
                }
            case 3:
                {
                    g2.h0_2 composer = (g2.h0_2) receiver;
                    int intValue = (Integer) value;
                    if (composer.T(intValue & 1, (intValue & 3) != 2)) {
                        Integer integer = 0;
                        this.inner.invoke(composer, integer);
                    } else {
                        composer.W();
                    }
                    return yb.z_2.a;
                }
            case 4:
                {
                    g2.h0_2 composer = (g2.h0_2) receiver;
                    int intValue = (Integer) value;
                    if (composer.T(intValue & 1, (intValue & 3) != 2)) {
                        Integer integer = 0;
                        this.inner.invoke(composer, integer);
                    } else {
                        composer.W();
                    }
                    return yb.z_2.a;
                }
            case 5:
                {
                    g2.h0_2 composer = (g2.h0_2) receiver;
                    int intValue = (Integer) value;
                    if (composer.T(intValue & 1, (intValue & 3) != 2)) {
                        Integer integer = 0;
                        this.inner.invoke(composer, integer);
                    } else {
                        composer.W();
                    }
                    return yb.z_2.a;
                }
            case 6:
                {
                    g2.h0_2 composer = (g2.h0_2) receiver;
                    int flags = g2.q_2.J(1);
                    c2.q9_2.c(this.inner, composer, flags);
                    return yb.z_2.a;
                }
            default:
                {
                    t2.b_2 saverScope = (t2.b_2) receiver;
                    // In this branch the receiver must be a t2.b_2 and inner must return a List.
                    // The value argument is passed through unchanged.
                    List list = (List) this.inner.invoke(saverScope, value);
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        Object item = list.get(i);
                        // Null items are skipped without being checked.
                        if (item != null) {
                            t2.f_2 itemValidator = saverScope.b;
                            // When the receiver's b is null, no item is checked. Otherwise, a
                            // false result from a stops the loop with an exception. For a list [p,
                            // null, q] where a(q) is false, the message reads "item at index 2
                            // can't be saved: q".
                            if (itemValidator != null && !itemValidator.a(item)) {
                                String s = "item at index " + i + " can't be saved: " + item;
                                throw new IllegalArgumentException(s.toString());
                            }
                        }
                    }
                    // Copies the items into a new ArrayList, while an empty list yields null
                    // rather than an empty copy.
                    return !list.isEmpty() ? new ArrayList<>(list) : null;
                }
        }
    }

    /**
     * The byte argument only distinguishes this overload from the first; kind is stored as given.
     */
    public ValidatedListSaver(nc.e_2 inner, int kind, byte marker) {
        this.kind = kind;
        this.inner = inner;
    }
}
