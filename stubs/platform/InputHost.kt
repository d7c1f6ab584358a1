// Stand-in for the Android platform text-input host of HomeCoroutine kind 21: the view, and a session that runs
// until its caller is cancelled.
package platform

import android.view.View
import kotlinx.coroutines.awaitCancellation

class InputHost(val view: View) {
    var session: Any? = null

    suspend fun startInputMethod(session: Any?): Nothing {
        this.session = session
        try { awaitCancellation() } finally { this.session = null }
    }
}
