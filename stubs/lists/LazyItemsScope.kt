// Stand-in for made-up lists.LazyItemsScope (Compose LazyListScope as the compiled code names it): the engine's
// ItemCollector is it; item in its compiled form takes the content lambda (q2.e_2) and the default-argument mask.
package lists

import androidx.compose.foundation.lazy.LazyListScope

interface LazyItemsScope : LazyListScope {
    companion object {
        /** item(key, contentType = null, content): the mask marks contentType as defaulted. */
        fun item(scope: LazyItemsScope, key: Any?, content: q2.e_2, mask: Int) = scope.item(key) { content.invoke(this) }
    }
}
