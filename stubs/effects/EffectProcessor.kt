// Stand-in for CameraX's effect surface processor: released once asked to and no input or output is in use.
package effects

open class EffectProcessor {
    @JvmField val renderer = glutil.GlRenderer()
    @JvmField var released = false
    @JvmField var inUse = 0
    @JvmField var terminated = false

    fun releaseIfReady() {
        if (released && inUse == 0) terminated = true
    }
}
