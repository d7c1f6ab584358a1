// Stand-in (R8 name) for CameraX's Logger: f logs an error, u a warning, v a warning with its cause.
package app.text.builder

import android.util.Log

object i0_2 {
    @JvmStatic fun f(tag: String, message: String) {
        Log.e(tag, message)
    }

    @JvmStatic fun v(tag: String, message: String, error: Throwable) {
        Log.w(tag, message, error)
    }

    @JvmStatic fun u(tag: String, message: String) {
        Log.w(tag, message)
    }

    /** Offset.round: the packed float offset rounded to a packed int offset (be.n_2 case 18). */
    @JvmStatic fun p(offset: Long): Long {
        val x = Math.round(Float.fromBits((offset shr 32).toInt())).toLong()
        val y = Math.round(Float.fromBits(offset.toInt())).toLong()
        return (x shl 32) or (y and 0xffffffffL)
    }

    /** The path of keys down to a group and slot of the slot table (be.n_2 case 22); the engine keeps none. */
    @JvmStatic fun t(reader: v2.SlotReader, group: Int, slot: Int?): List<Any?> = emptyList()

    /** The logger's service-permission mapping, copied (app.adapter2.MultiDelegate). */
    @JvmStatic fun s(mapping: Any?): Any? = mapping
}
