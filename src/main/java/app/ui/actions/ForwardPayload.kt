package app.ui.actions

/**
 * Pairs message text with the documents sent along with it.
 */
data class ForwardPayload(
    val text: String,
    val documents: List<AssetDocument>
)
