/*
 * Holds one installed plugin's key, config and setup callback, and runs the onClose producer when
 * it is closed.
 */
package client.plugin

import app.core.LazyFactory
import attrs.TypedKey
import callbacks.Producer
import callbacks.ValueCallback
import java.io.Closeable

class InstalledPlugin<TConfig : Any>(
    val key: TypedKey,
    val config: TConfig,
    val callback: ValueCallback?,
): Closeable {
    /**
     * Replaced during install by the builder's attributes factory; close invokes whichever
     * producer is set at that moment.
     */
    var onClose: Producer = LazyFactory(22)

    override fun close() {
        onClose.invoke()
    }
}
