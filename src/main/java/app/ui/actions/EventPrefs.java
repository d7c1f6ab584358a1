/*
 * Keeps a key-to-value event table in one preference string and holds a shared state flow that
 * starts at 0. The preference store is created lazily on the first getPrefs call, so every read
 * and write goes through that one instance.
 */
package app.ui.actions;

import app.core.LazyFactory;
import app.core.PreferenceStore;
import collections.Joins;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.Lazy;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import lazy.Lazies;
import strings.StringUtils;

public final class EventPrefs {
    public static final Lazy prefsLazy = Lazies.create(new LazyFactory(12));

    public static final MutableStateFlow eventsState = StateFlowKt.MutableStateFlow(0);

    public static PreferenceStore getPrefs() {
        return (PreferenceStore) prefsLazy.getValue();
    }

    // Stored as one "key\tvalue" entry per line; lines without a tab are skipped
    public static final LinkedHashMap<String, String> loadEvents() {
        String raw = getPrefs().preferences.getString("events", null);
        // A missing preference is read as an empty string, which gives no tab-bearing lines and so
        // an empty map.
        Iterable entries = StringUtils.split(raw != null ? raw : "", new char[] {'\n'});
        ArrayList valid = new ArrayList();
        for (Object element : entries) {
            if (StringUtils.contains((String) element, '\t')) {
                valid.add(element);
            }
        }
        int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(valid, 10));
        // Capacity is sized from the count of valid entries but never drops below 16.
        LinkedHashMap map = new LinkedHashMap(capacity < 16 ? 16 : capacity);
        Iterator it = valid.iterator();
        while (it.hasNext()) {
            String entry = (String) it.next();
            String dateKey = StringUtils.substringBefore(entry, '\t');
            String durationRaw = StringUtils.substringAfter('\t', entry, entry);
            // A repeated key keeps its first position and the value from its last line; for
            // example "a\t1" then "a\t2" gives a mapped to "2".
            map.put(dateKey, durationRaw);
        }
        return (LinkedHashMap) MapsKt.toMutableMap(map);
    }

    public static final void saveEvents(Map map) {
        // Entries are joined with newlines, and the ScreenLambdas(8) transform decides how each
        // entry becomes a line.
        String line = Joins.joinToString(map.entrySet(), "\n", null, null, new ScreenLambdas(8), 30);
        getPrefs().putString("events", line);
    }

    public static String getCalendarId() {
        return getPrefs().preferences.getString("calendarId", null);
    }
}
