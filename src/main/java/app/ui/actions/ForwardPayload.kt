package app.ui.actions

import app.fixy.home.data.HomeDocument

/**
 * Pairs message text with the documents sent along with it.
 */
data class ForwardPayload(
    @JvmField val text: String,
    @JvmField val documents: List<HomeDocument>
) {
    /** The documents under the name sendInitialMessages reads. */
    val docs: List<HomeDocument> get() = documents
}

/** What a shared document carries into the chat: the document itself. */
fun forwardAttachments(document: HomeDocument): List<HomeDocument> = listOf(document)
