/*
 * Runs one of three captured actions, chosen by which constructor built the instance. Branch 0
 * shifts a date held in a state by a period built from the count. Branch 1 removes one entry from
 * a list state and clears a companion flag when the list becomes empty. Branch 2 builds a
 * descriptor array and returns it; the other two branches return yb.z_2.a.
 */
package app.ui.actions;

import app.report.DateUtilsKt;

import java.util.ArrayList;
import java.util.List;

public final class ListValueAction implements nc.a_2 {
    public final int $r8$classId;
    public final int f$1;
    public final Object f$2;
    public final Object f$3;

    public ListValueAction(Long l, int amount, g2.a1_2 state) {
        this.$r8$classId = 0;
        this.f$2 = l;
        this.f$1 = amount;
        this.f$3 = state;
    }

    public ListValueAction(int index, g2.a1_2 items, g2.a1_2 visible) {
        this.$r8$classId = 1;
        this.f$3 = items;
        this.f$1 = index;
        this.f$2 = visible;
    }

    /**
     * For count 2, prefix "p" and element names "a" and "b", invoke returns descriptors named
     * "p.a" and "p.b"; count must not exceed the length of the e array, and a negative count
     * throws NegativeArraySizeException.
     */
    public ListValueAction(int count, String prefix, zd.x_2 descriptor) {
        this.$r8$classId = 2;
        this.f$1 = count;
        this.f$2 = prefix;
        this.f$3 = descriptor;
    }

    @Override
    public final Object invoke() {
        int classId = this.$r8$classId;
        Object second = this.f$3;
        int count = this.f$1;
        Object first = this.f$2;
        yb.z_2 unit = yb.z_2.a;
        switch (classId) {
            case 0:
                Long l = (Long) first;
                g2.a1_2 maxSelectedIds = (g2.a1_2) second;
                List list = DateUtilsKt.monthNamesRu;
                maxSelectedIds.setValue(DateUtilsKt.addPeriod(l, new ld.b_2(count, 0, 0, 6)));
                break;
            case 1:
                g2.a1_2 items = (g2.a1_2) second;
                g2.a1_2 recordingTimeMs = (g2.a1_2) first;
                ArrayList remaining = zb.l_2.y0((List) items.getValue());
                // remove with an int argument removes by position, not by value; an index outside
                // the list throws IndexOutOfBoundsException before the state is written.
                remaining.remove(count);
                items.setValue(remaining);
                // The list is read back from the state just written, so the flag becomes FALSE
                // only when this removal left it empty; for example, removing index 0 from a
                // one-element list.
                if (((List) items.getValue()).isEmpty())
                    recordingTimeMs.setValue(Boolean.FALSE);
                break;
            default:
                String prefix = (String) first;
                zd.d1_2 mediaList = (zd.x_2) second;
                // One descriptor per element, named "<prefix>.<element name>"
                xd.g_2[] serializableDescriptor = new xd.g_2[count];
                for (int i = 0; i < count; i++) {
                    serializableDescriptor[i] = r.a0_2.l(prefix + "." + mediaList.e[i], xd.k_2.f, new xd.g_2[0]);
                }
                return serializableDescriptor;
        }
        return unit;
    }
}
