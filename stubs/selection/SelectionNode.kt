// Stand-in for a selection node merged into TaskCoroutine (case 20): its current selection (text and range) and the
// handler that gets it.
package selection

fun interface SelectedTextHandler { fun handle(text: String, range: Any?) }

class SelectionNode(@JvmField var selectionHandler: SelectedTextHandler?) {
    @JvmField var selection: Pair<String, Any?>? = null
    fun currentSelection(): Pair<String, Any?>? = selection
}
