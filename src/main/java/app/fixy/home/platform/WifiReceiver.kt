package app.fixy.home.platform

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.core.WifiNetworks
import app.fixy.home.data.VisitAutomation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import notify.send

/** Target of WifiNetworks' network callback: joining a remembered home Wi-Fi starts that home's visit. */
class WifiReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val homeId = WifiNetworks.currentSsid()?.let { WifiNetworks.loadNetworks()[it] } ?: return
        val pending = goAsync()
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val result = VisitAutomation.arrive(homeId, "wifi")
                if (result is VisitAutomation.Result.Started) {
                    send("⏱ Отсчёт пошёл · ${result.homeName}", "Вы на адресе — время работы считается. Закончите кнопкой «Закончил».")
                }
            } finally {
                pending.finish()
            }
        }
    }
}
