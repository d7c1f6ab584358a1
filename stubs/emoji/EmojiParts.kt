// Stand-ins for EmojiCompat's downloadable-font metadata loader (its executor is set before loading) and the callback
// it reports to.
package emoji

import camera.FailureCallback
import java.util.concurrent.Executor

class LoadCallback(@JvmField val callback: FailureCallback, @JvmField val executor: Executor)

open class FontMetadataLoader {
    @JvmField val lock = Any()
    @JvmField var executor: Executor? = null

    // No font provider serves fonts here: loading fails.
    open fun load(callback: LoadCallback) {
        callback.callback.onFailed(IllegalStateException("No font provider"))
    }
}
