// Stand-in (R8 name) for CameraX camera2's scheduled reopen: b = cancelled, d = the state callback that scheduled it.
package androidx.fragment.app

class j_2(@JvmField val d: Any?) {
    @JvmField var b = false
}
