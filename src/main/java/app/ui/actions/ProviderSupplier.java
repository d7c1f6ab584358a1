/*
 * A no-argument supplier whose variant decides how the captured object is read: as an array whose
 * length sizes a new array, as a state to clear, as a holder of two colour values to combine, or
 * as a list of keyed entries to group into a map.
 */
package app.ui.actions;

import java.util.ArrayList;

public final class ProviderSupplier implements nc.a_2 {
    public final int variant;
    public final Object $reason;

    public ProviderSupplier(Object obj, int variant) {
        this.variant = variant;
        this.$reason = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // The new array has the same length as the captured one, and every slot starts
                // null.
                return new yb.j_2[((dd.i[]) this.$reason).length];
            case 1: {
                g2.a1_2 state = (g2.a1_2) this.$reason;
                float defaultValue = Dimens.defaultValue;
                // Clears the state to null and returns yb.z_2.a.
                state.setValue(null);
                return yb.z_2.a;
            }
            case 2: {
                c2.kb_2 metrics = ((c2.e9_2) this.$reason).j;
                // Passes a and b from the j field, together with v0.w.b.c(0.0f), to d3.a0_2.u and
                // wraps the long result in a d3.u_2.
                long color = d3.a0_2.u(metrics.a, metrics.b, v0.w.b.c(0.0f));
                return new d3.u_2(color);
            }
            default: {
                g2.k0_2 contentHolder = (g2.k0_2) this.$reason;
                ArrayList arrayList = contentHolder.a;
                int capacity = arrayList.size();
                s0.j0_2 indexedMap = new s0.j0_2(capacity);
                int size = arrayList.size();
                for (int i = 0; i < size; i++) {
                    j2.e_2 entry = (j2.e_2) arrayList.get(i);
                    int entryKey = entry.a;
                    Object payload = entry.b;
                    // Entries with a payload are keyed by a g2.p0_2 of key and payload, and those
                    // without by the boxed key alone.
                    Object keyedValue = payload != null ? new g2.p0_2(entryKey, entry.b) : Integer.valueOf(entryKey);
                    // A negative index means the key is absent, and its bitwise complement is the
                    // free slot, so -5 writes to slot 4.
                    int index = indexedMap.f(keyedValue);
                    boolean absent = index < 0;
                    Object value = absent ? null : indexedMap.c[index];
                    // The first entry under a key is stored as itself, a second turns the slot
                    // into a bucket of capacity 2 holding both, and later ones are appended; three
                    // entries with key 3 and no payload end as one bucket of three under Integer
                    // 3.
                    if (value == null) {
                        value = entry;
                    } else if (value instanceof s0.f0_2) {
                        ((s0.f0_2) value).a(entry);
                    } else {
                        Object[] emptyArray = s0.p0_2.a;
                        s0.f0_2 bucket = new s0.f0_2(2);
                        bucket.a(value);
                        bucket.a(entry);
                        value = bucket;
                    }
                    // Only a new slot gets its key written, while an existing slot just has its
                    // value replaced.
                    if (absent) {
                        int slot = ~index;
                        indexedMap.b[slot] = keyedValue;
                        indexedMap.c[slot] = value;
                    } else {
                        indexedMap.c[index] = value;
                    }
                }
                // Within each bucket, entries keep the order of the source list.
                return new h2.a_2(indexedMap);
            }
        }
    }
}
