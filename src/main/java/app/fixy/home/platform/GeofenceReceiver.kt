package app.fixy.home.platform

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.core.visitReportCoroutine
import com.google.android.gms.location.GeofencingEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** Target of GeofenceManager's fences: a dwell or an exit starts or stops the visit of each home (fence id). */
class GeofenceReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val event = GeofencingEvent.fromIntent(intent) ?: return
        if (event.hasError()) return
        val homeIds = event.triggeringGeofences?.map { it.requestId } ?: return
        val pending = goAsync()
        CoroutineScope(Dispatchers.IO).launch { visitReportCoroutine(homeIds, pending, event.geofenceTransition) }
    }
}
