package app.ui.actions

import android.Manifest
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.ComponentActivity
import location.rememberLocationPermissionRequests
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The location card asks first for access while in use, then for «Всегда» (background location). */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class LocationAccessTest {
    private fun all(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())

    /** Shows the card with the given access, taps its button and hands back the permissions asked for. */
    private fun requestFrom(always: Boolean, whileInUse: Boolean, button: String): List<String> {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val view = ui.ComposeView(activity)
        view.setContent { LocationAccessCard(always, whileInUse, rememberLocationPermissionRequests {}) }
        activity.setContentView(view)
        shadowOf(Looper.getMainLooper()).idle()
        val texts = all(view).filterIsInstance<TextView>().map { it.text.toString() }
        assertFalse("Разрешить «Всегда»" in texts && "Разрешить геолокацию" in texts)
        var target: View = all(view).filterIsInstance<TextView>().single { it.text.toString() == button }
        while (!target.isClickable) target = target.parent as View
        target.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return shadowOf(activity).lastRequestedPermission.requestedPermissions.toList()
    }

    /** Precise and approximate location are asked together, so the person may allow approximate only. */
    @Test
    fun withoutAccessTheCardAsksForLocationWhileInUse() {
        assertEquals(listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION),
            requestFrom(false, false, "Разрешить геолокацию"))
    }

    @Test
    fun withAccessWhileInUseTheCardAsksForBackgroundLocation() {
        assertEquals(listOf(Manifest.permission.ACCESS_BACKGROUND_LOCATION), requestFrom(false, true, "Разрешить «Всегда»"))
    }
}
