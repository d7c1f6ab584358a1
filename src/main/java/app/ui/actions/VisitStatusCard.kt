/*
 * Shows the hourly visit card: with a visit it reports elapsed time, cost and visit controls, and
 * without one it explains how counting will start and offers a start button. Elapsed time is
 * computed from the caller's now, so the display only moves when the caller passes a newer value.
 * A notice below either layout shows any message held in notice.
 */
package app.ui.actions

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.fixy.home.data.Home
import app.fixy.home.data.Task
import app.fixy.home.data.Visit
import kotlinx.coroutines.CoroutineScope

@Composable
fun VisitStatusCard(
    visit: Visit?,
    now: Long,
    autoTrack: Boolean,
    home: Home,
    scope: CoroutineScope,
    task: Task,
    checking: MutableState<Boolean>,
    visitState: MutableState<Double?>,
    notice: MutableState<String?>,
) {
    Card(modifier = Modifier.fillMaxWidth()) {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(6.dp),
        ) {
            if (visit != null) {
                // Paused visits show the time worked so far and running ones show the live count,
                // both computed from elapsedMinutes(now).
                val prefix = if (visit.isPaused) "⏸ Пауза · наработано " else "⏱ Идёт отсчёт · "
                Text(
                    text = prefix + formatDuration(visit.elapsedMinutes(now)),
                    fontWeight = FontWeight.SemiBold,
                    style = MaterialTheme.typography.titleMedium,
                )

                visitCostText(visit, now)
                VisitControlActions(visit = visit)
            } else {
                Text(
                    text = "Почасовая оплата",
                    fontWeight = FontWeight.SemiBold,
                    style = MaterialTheme.typography.titleSmall,
                )
                // Auto-tracking waits for the home Wi-Fi; otherwise it relies on the saved home location
                val hint = when {
                    // Branch order matters: both auto-tracking cases come first, so the
                    // saved-location hint appears only when auto-tracking is off. For example,
                    // autoTrack false and a null lat give the third message.
                    autoTrack && home.wifiSsid.isNullOrBlank() -> "Подключитесь к Wi\u2011Fi заказчика и нажмите — сеть запомнится, дальше отсчёт будет начинаться сам."
                    autoTrack -> "Отсчёт начнётся сам при подключении к сети «${home.wifiSsid}» (раз в день). Если не начался — нажмите."
                    home.lat == null -> "Место дома ещё не запомнено: нажмите у дома — дальше отсчёт будет начинаться сам."
                    else -> "Отсчёт начнётся сам, когда вы приедете (раз в день). Если не начался — нажмите."
                }
                Text(text = hint, style = MaterialTheme.typography.bodySmall)
                // The button is disabled while checking is true, so it cannot be tapped again
                // during a start check; startVisit receives all three state holders.
                Button(
                    onClick = { startVisit(scope, home, task, autoTrack, checking, visitState, notice) },
                    modifier = Modifier.fillMaxWidth(),
                    enabled = !checking.value,
                    content = StartVisitButtonContent,
                )
            }
            // The notice is drawn in the error color in both branches whenever it is non-null.
            val message = notice.value
            if (message != null) {
                Text(
                    text = message,
                    color = MaterialTheme.colorScheme.error,
                    style = MaterialTheme.typography.bodySmall,
                )
            }
        }
    }
}
