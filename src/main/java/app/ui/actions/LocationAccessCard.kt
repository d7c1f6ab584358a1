/*
 * Shows the current geolocation permission level as a heading, a status line and at most one
 * button that requests a missing level. The caller supplies both flags and the LocationActions
 * pair. The card keeps no state and only invokes the chosen action on tap.
 */
package app.ui.actions

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.adapter2.LocationActions

/**
 * Состояние доступа к геолокации: пояснение и кнопка запроса недостающего разрешения
 * (без доступа — [LocationActions.first], только при открытом приложении — [LocationActions.second]).
 */
@Composable
internal fun LocationAccessCard(alwaysAllowed: Boolean, whileInUse: Boolean, actions: LocationActions) {
    Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
        Text("Геолокация", fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.titleSmall)
        // alwaysAllowed is checked first, so it wins whatever whileInUse is. Only that case uses
        // the normal text colour, and the other two use the error colour.
        Text(
            text = when { alwaysAllowed -> "✅ Доступ «Всегда» есть — отсчёт начинается и останавливается сам."
                whileInUse -> "Доступ только при открытом Nestora. Чтобы отсчёт шёл сам, разрешите «Всегда»."
                else -> "Нет доступа к геолокации — отсчёт придётся начинать кнопкой «Я на адресе»." },
            color = if (alwaysAllowed) MaterialTheme.colorScheme.onSurface else MaterialTheme.colorScheme.error,
            style = MaterialTheme.typography.bodySmall)
        // Trace: whileInUse false shows the first action. whileInUse true with alwaysAllowed false
        // shows the second. Both true shows no button.
        if (!whileInUse) TextButton(actions.first, Modifier.fillMaxWidth()) { Text("Разрешить геолокацию") }
        else if (!alwaysAllowed) TextButton(actions.second, Modifier.fillMaxWidth()) { Text("Разрешить «Всегда»") }
    }
}
