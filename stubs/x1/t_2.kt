// Stand-in for R8 class x1.t_2 (Compose text's TextClassifier holder): the coroutine context, the Android context,
// the widget type and the config it was made with; [f] holds the session once one is created.
package x1

import android.content.Context
import kotlin.coroutines.CoroutineContext

class t_2(@JvmField val a: CoroutineContext, @JvmField val b: Context, @JvmField val c: w, @JvmField val d: o4.b_2) {
    @JvmField var f: android.view.textclassifier.TextClassifier? = null

    companion object {
        /** Classifies the packed range of text with the session; the engine shows no smart selection, so no result is used. */
        @JvmStatic fun a(holder: t_2, text: CharSequence, range: Long, classifier: android.view.textclassifier.TextClassifier) {}
    }
}
