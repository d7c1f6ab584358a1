// Stand-in for R8 class d3.l0_2, Compose's one GraphicsLayerScope implementation (the reusable layer scope):
// a the bits of the fields set, b0 the clip/compositing flag, c0 the layer size (packed), c() alpha, p() the
// transform origin (packed).
package d3

class l0_2 : GraphicsLayerScope {
    @JvmField var a: Int = 0
    @JvmField var b0: Int = 0
    @JvmField var c0: Long = 0L
    @JvmField var transformOrigin: Long = 0L
    override var alpha: Float = 1f
    override var scaleX: Float = 1f
    override var scaleY: Float = 1f
    override var rotationZ: Float = 0f

    fun c(value: Float) { alpha = value }
    fun p(value: Long) { transformOrigin = value }
}
