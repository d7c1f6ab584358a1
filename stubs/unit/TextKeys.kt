// Stand-in for made-up unit.TextKeys (a Compose default read by HoldableItem: its label's colour when the caller
// gives none): Color.Unspecified, so the text keeps the colour around it.
package unit

object TextKeys {
    @JvmField val defaultSize: Long = androidx.compose.ui.graphics.Color.Unspecified.value
}
