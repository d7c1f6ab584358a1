// Stand-in for Compose foundation's suggested text selection under made-up names (the helper that suggests a range
// for a request, the request, and the field value the controller holds), as app.ui.actions.VisitTimeUpdate calls them.
package selection

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange
import kotlin.coroutines.CoroutineContext

/** Suggests a selection for a request, on its own context. */
interface SelectionHelper {
    val context: CoroutineContext
    suspend fun suggest(request: SelectionRequest): TextRange?
}

class SelectionRequest(val range: TextRange, val previous: TextRange?, val text: String, val helper: SelectionHelper)

/** A field's text and its selection. */
class SelectionValue(val content: AnnotatedString, val selection: TextRange)
