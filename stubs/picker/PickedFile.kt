// Stand-in for a picked file (content Uri and its display name), as uploadAttachment in HomeActionsCoroutine.kt reads it.
package picker

class PickedFile(val uri: String, private val displayName: String) {
    fun name(): String = displayName
}
