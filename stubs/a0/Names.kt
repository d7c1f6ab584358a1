// Stand-ins (R8 names) for CameraX's image-available listener and the empty tag bundle.
package a0

typealias a1_2 = app.adapter.a1_2

class j2_2 {
    companion object {
        @JvmField val b = j2_2()
    }
}
