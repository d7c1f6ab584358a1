// Stand-in for made-up material.SlotScope (the receiver a Material slot's content gets) and material.LocalItemState
// (the item-state composition local, the same object as app.ui.compose.ItemKeys).
package material

interface SlotScope

object LocalItemState {
    @JvmField val key: androidx.compose.runtime.ProvidableCompositionLocal<app.ui.compose.ItemState> = app.ui.compose.ItemKeys
}
