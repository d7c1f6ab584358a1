// Stand-in (R8 name) for WorkManager's SystemForegroundDispatcher statics (TaskClickAction kind 14): W its log tag, b the
// intent that starts the foreground service for a work spec with its notification.
package s7

import android.content.Context
import android.content.Intent
import androidx.work.impl.foreground.SystemForegroundService

object a_2 {
    @JvmField val W = "SystemFgDispatcher"

    @JvmStatic fun b(context: Context, id: u7.GenerationalId, info: k7.l_2): Intent =
        Intent(context, SystemForegroundService::class.java).setAction("ACTION_START_FOREGROUND")
            .putExtra("KEY_WORKSPEC_ID", id.a).putExtra("KEY_GENERATION", id.b)
            .putExtra("KEY_NOTIFICATION_ID", info.a).putExtra("KEY_FOREGROUND_SERVICE_TYPE", info.b).putExtra("KEY_NOTIFICATION", info.c)
}
