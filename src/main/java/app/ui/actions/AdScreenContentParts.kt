package app.ui.actions

import androidx.compose.ui.Modifier

/** The task-history and home-access widgets ad.ScreenContentLambda (8, 9) calls, in their compiled form. */
object TaskWidgets {
    @JvmStatic fun formatMoney(currency: String, amount: Double): String = app.ui.actions.formatMoney(currency, amount)

    /** The home's address as a link: [HomeComposables.showAddressLink]. */
    @JvmStatic fun addressLink(address: String, modifier: w2.q_2?, composer: Any?, changed: Int) =
        HomeComposables.showAddressLink(address, modifier as? Modifier ?: Modifier)

    /** The history entry's photos, a row of thumbnails [size] dp wide: [HomeComposables.showPdfLinks]. */
    @JvmStatic fun photoGallery(links: List<String>, onLongClick: ((String) -> Unit)?, size: Float, composer: Any?, changed: Int,
                                default: Int) = HomeComposables.showPdfLinks(links, onLongClick, size)
}

/** The info rows of the home's access card (ad.ScreenContentLambda 9): [detailRow]. */
object InfoRows {
    @JvmStatic fun infoRow(icon: androidx.compose.ui.graphics.vector.ImageVector, label: String, value: String, composer: Any?,
                           changed: Int) = detailRow(icon, label, value, composer, changed)
}

/** The colours a label is drawn in (ad.ScreenContentLambda 2 reads color): app.ui.compose's. */
typealias LabelColors = app.ui.compose.LabelColors
