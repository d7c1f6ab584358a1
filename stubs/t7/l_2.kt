// Stand-in for R8 class t7.l_2 (library classes R8 merged; here CameraX's capture node, used as a type only).
package t7

open class l_2 {
    constructor()

    /** As a lazy grid's slots (DispatchingLambda 27): b the sizes, c the positions. */
    constructor(kind: Int, sizes: Any?, positions: Any?) {
        b = sizes
        c = positions
    }

    // The capture request (b) and outputs (c) app.adapter2.MultiDelegate listens on, and g, the output sizes a
    // format keeps after the device quirks (the camera stand-in has none, so all of them).
    @JvmField var b: Any? = null
    @JvmField var c: Any? = null

    open fun g(sizes: Array<android.util.Size>, format: Int): Array<android.util.Size> = sizes
}
