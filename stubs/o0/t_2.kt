// Stand-in (R8 name) for CameraX view's TextureView implementation: the completer of its next-frame wait (k).
package o0

import java.util.concurrent.atomic.AtomicReference

class t_2 {
    @JvmField val k = AtomicReference<Any?>()
}
