// Stand-ins for CameraX's dynamic colour range and a surface request as its SurfaceView preview serves it.
package imaging

import android.util.Size
import androidx.concurrent.futures.k_2

class ColorRange(@JvmField val encoding: Int, @JvmField val bitDepth: Int)

class SurfaceTicket(@JvmField val resolution: Size) {
    @JvmField val completer = k_2<Any?>()
    @JvmField var declined = false

    fun decline() {
        declined = true
    }
}
