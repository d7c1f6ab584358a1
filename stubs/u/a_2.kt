// Stand-in (R8 name) for CameraX camera2's device quirks: none on this device.
package u

object a_2 {
    @JvmField val a = app.adapter.v1_2(emptyList())
}
