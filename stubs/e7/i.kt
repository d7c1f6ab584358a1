// Stand-in (R8 name) for a CameraX lambda chosen by kind: kind 19 hands an image-available event on, naming the
// wrapping reader as its source.
package e7

class i(@JvmField val kind: Int, @JvmField val target: Any?, @JvmField val listener: Any?) : app.adapter.a1_2 {
    override fun b(reader: app.adapter.b1_2) = (listener as app.adapter.a1_2).b(target as app.adapter.b1_2)
}
