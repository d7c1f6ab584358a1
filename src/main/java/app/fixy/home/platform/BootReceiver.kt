package app.fixy.home.platform

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.core.GeofenceManager

/** Fences do not survive a reboot: the stored ones are registered again (GeofenceManager.restoreGeofences). */
class BootReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action == Intent.ACTION_BOOT_COMPLETED) GeofenceManager.restoreGeofences()
    }
}
