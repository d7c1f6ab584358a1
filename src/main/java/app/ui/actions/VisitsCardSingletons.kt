package app.ui.actions

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** The button labels of [VisitsCardContent]: the report for the client and the worker's note that the client paid. */
object VisitsCardSingletons {
    val primaryButtonContent: @Composable RowScope.() -> Unit = { Text("📄 Отчёт клиенту") }
    val unpaidVisitsButtonContent: @Composable RowScope.() -> Unit = { Text("Клиент оплатил") }
}
