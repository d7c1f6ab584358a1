/*
 * Reads the stored notification sound choice from the PreferenceStore built by LazyFactory id 3,
 * which has the same store name as the id 0 store behind MessageSoundPrefs.
 */
package app.core;

import android.content.SharedPreferences;

import q9.a_2;

import yb.o_2;

import java.util.Iterator;

public abstract class SoundPrefs {

    /**
     * Holds the store that both loadSoundSetting and the typed store field read.
     */
    public static final o_2 prefsLazy = a_2.n(new LazyFactory(3));

    /** The same store, typed for the notification sound picker (ProfileActionLambda4 3) that writes "sound". */
    @SuppressWarnings("unchecked")
    public static final kotlin.Lazy<PreferenceStore> store = (kotlin.Lazy<PreferenceStore>) (kotlin.Lazy<?>) prefsLazy;

    // Falls back to DEFAULT when no stored key matches.
    public static SoundChoice loadSoundSetting() {
        SharedPreferences sharedPreferences = ((PreferenceStore) prefsLazy.getValue()).preferences;
        Object match = null;
        // A missing key gives null, and equals(null) is false, so an unset preference returns
        // DEFAULT.
        String key = sharedPreferences.getString("sound", null);
        Iterator iterator = SoundChoice.ENTRIES.iterator();
        while (iterator.hasNext()) {
            Object next = iterator.next();
            // The first entry whose key matches wins; a stored key that no entry has also falls
            // through to DEFAULT.
            if (((SoundChoice) next).key.equals(key)) {
                match = next;
                break;
            }
        }
        SoundChoice sound = (SoundChoice) match;
        if (sound == null) {
            return SoundChoice.DEFAULT;
        }
        return sound;
    }
}
