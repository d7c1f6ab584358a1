// Stand-in for made-up app.ui.actions.IconCache (cached Material icons of the button rows): the engine's named placeholders.
package app.ui.actions

import androidx.compose.material.icons.Icons
import androidx.compose.ui.graphics.vector.ImageVector

object IconCache {
    /** The icon of the "Оплатить" button. */
    @JvmStatic fun payIcon(): ImageVector = Icons.named("Payments")
}

/** The built "Outlined.ReceiptLong" icon, cached by the "Потратил свои!" button. */
var receiptLongIcon: ImageVector? = null
