// Stand-in (R8 name) for CameraX's immutable image info: tag bundle and timestamp.
package m0

class i(@JvmField val tag: Any?, @JvmField val tags: a0.j2_2, @JvmField val timestamp: Long) : y.c0_2.Info {
    override fun b(): Long = timestamp
}
