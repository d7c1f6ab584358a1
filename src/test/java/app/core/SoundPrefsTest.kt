package app.core

import geometry.AppGlobals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The sound settings read back from the "fixy_sound" store, unknown or missing values as the defaults. */
@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.Config(application = android.app.Application::class)
class SoundPrefsTest {
    @Test fun storedChoicesAndDefaults() {
        AppGlobals.context = RuntimeEnvironment.getApplication()
        // The store the app reads is made once per process: it may hold an earlier test's choices.
        val store = MessageSoundPrefs.prefs.value
        store.preferences.edit().clear().commit()
        assertSame(MessageSound.DING, MessageSoundPrefs.loadMessageSound())
        assertSame(SendSound.POP, MessageSoundPrefs.loadSendSound())
        assertSame(SoundChoice.DEFAULT, SoundPrefs.loadSoundSetting())
        store.putString("msg", MessageSound.SILENT.rawValue)
        store.putString("send", "gone")
        assertSame(MessageSound.SILENT, MessageSoundPrefs.loadMessageSound())
        assertSame(SendSound.POP, MessageSoundPrefs.loadSendSound())
    }
}
