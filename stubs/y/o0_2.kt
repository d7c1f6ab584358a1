// Stand-in (R8 name) for CameraX's SettableImageProxy: an image shown under another size and image info.
package y

import android.util.Size

class o0_2(private val image: c0_2, private val size: Size, private val info: c0_2.Info) : c0_2 {
    override fun getWidth(): Int = size.width

    override fun getHeight(): Int = size.height

    override fun y(): c0_2.Info = info

    override fun close() = image.close()
}
