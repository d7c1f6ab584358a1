package app.adapter2

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

object Container {
    /** An entry's card in its compiled form (ContractorListContent 1): no file says what a card shows, so it is an empty
     *  box that keeps the clipped, clickable [modifier] it is given. */
    @Composable
    @JvmStatic fun ItemCard(entry: entries.ListEntry, modifier: Any?, composer: Any?, changed: Int) = Box(modifier as? Modifier ?: Modifier)
}
