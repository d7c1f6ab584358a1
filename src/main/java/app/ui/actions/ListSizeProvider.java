/*
 * Returns a value derived from a captured list, chosen by kind. Kinds 0 and 1 give its size, kind
 * 2 gives a trimmed view whose entries must be CharSequence, and any other kind gives the value of
 * the first entry as a text.Match.
 */
package app.ui.actions;

import java.util.ArrayList;

public final class ListSizeProvider implements functions.Function0 {
    public final int kind;
    public final ArrayList items;

    public ListSizeProvider(int kind, ArrayList items) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.items.size();
            case 1:
                return this.items.size();
            case 2:
                ArrayList arrayList = this.items;
                if (arrayList.isEmpty()) {
                    // An empty list returns the shared empty-list instance rather than a sub list.
                    return kotlin.collections.EmptyList.INSTANCE;
                } else {
                    ArrayList arrayList2 = this.items;
                    // Drops an empty first entry (when more follow) and an empty last entry.
                    return arrayList.subList(((CharSequence) collections.CollectionsKt.first(arrayList)).length() == 0 && arrayList2.size() > 1 ? 1 : 0, ((CharSequence) collections.CollectionsKt.last(arrayList)).length() == 0 ? util.NavIcons.lastIndex(arrayList) : util.NavIcons.lastIndex(arrayList) + 1);
                }
            default:
                // Throws IndexOutOfBoundsException when the list is empty, since nothing checks
                // the size before get(0).
                text.Match match = (text.Match) this.items.get(0);
                return match.getValue();
        }
    }
}
