package app.ui.actions

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** ActionLambda 1's row: HomeContent's [showDetailRow] (the count over its label, tinted) in compiled form, the colour packed. */
object TextRows {
    @JvmStatic fun textRow(count: Int, label: String, color: Long, modifier: w2.q_2?, composer: Any?, changed: Int) =
        app.ui.actions.showDetailRow(count, label, Color(color), modifier as? Modifier ?: Modifier)
}

/** ChatMessageComposable 1's header: SummaryScreenKt's [ServiceCostHeader] in compiled form, the tint packed. */
object ServiceCostHeaders {
    @JvmStatic fun ServiceCostHeader(icon: graphics.ImageVector, tint: Long, composer: Any?, changed: Int) =
        app.ui.actions.ServiceCostHeader(icon as androidx.compose.ui.graphics.vector.ImageVector, Color(tint))
}

/** ChatMessageComposable 2's card: VisitScreensKt's [sectionCard] in compiled form, the accent packed. */
object SectionCards {
    @JvmStatic fun sectionCard(accent: Long, content: composable.ComposableLambda, composer: Any?, changed: Int) =
        app.ui.actions.sectionCard(Color(accent)) { standin.Slots.call(content) }
}
