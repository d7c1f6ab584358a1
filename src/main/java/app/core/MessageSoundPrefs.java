package app.core;

import android.content.SharedPreferences;

import q9.a_2;

import yb.o_2;

import java.util.Iterator;

public abstract class MessageSoundPrefs {

    public static final o_2 prefsLazy = a_2.n(new LazyFactory(0));

    /** The same store, typed for the callers that write to it. */
    @SuppressWarnings("unchecked")
    public static final kotlin.Lazy<PreferenceStore> prefs = (kotlin.Lazy<PreferenceStore>) (kotlin.Lazy<?>) prefsLazy;

    /** The same store under the name the sound pickers (ProfileActionLambda4) write through. */
    public static final kotlin.Lazy<PreferenceStore> store = prefs;

    // Falls back to DING when no stored key matches.
    public static MessageSound loadMessageSound() {
        // Shares the "fixy_sound" store with SoundPrefs. Only the keys "msg" and "send" are read
        // here.
        SharedPreferences sharedPreferences = ((PreferenceStore) prefsLazy.getValue()).preferences;
        Object match = null;
        // A missing key reads as null. String.equals(null) is false, so the loop finds nothing and
        // DING is returned.
        String key = sharedPreferences.getString("msg", null);
        Iterator iterator = MessageSound.ENTRIES.iterator();
        while (iterator.hasNext()) {
            Object next = iterator.next();
            // The first entry with an equal key wins, and later duplicates are never reached.
            if (((MessageSound) next).key.equals(key)) {
                match = next;
                break;
            }
        }
        MessageSound sound = (MessageSound) match;
        if (sound == null) {
            return MessageSound.DING;
        }
        return sound;
    }

    // Falls back to POP when no stored key matches.
    public static SendSound loadSendSound() {
        SharedPreferences sharedPreferences = ((PreferenceStore) prefsLazy.getValue()).preferences;
        Object match = null;
        // As with "msg", a missing or unknown value falls through to POP.
        String key = sharedPreferences.getString("send", null);
        Iterator iterator = SendSound.ENTRIES.iterator();
        while (iterator.hasNext()) {
            Object next = iterator.next();
            if (((SendSound) next).key.equals(key)) {
                match = next;
                break;
            }
        }
        SendSound sound = (SendSound) match;
        if (sound == null) {
            return SendSound.POP;
        }
        return sound;
    }
}
