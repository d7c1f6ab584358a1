// Stand-in for R8 class q3.j0_2 (Compose UI's pointerInput): b(modifier, key, handler). The engine feeds no pointer
// events, so the modifier stays as it is.
package q3

object j0_2 {
    @JvmStatic fun b(modifier: Any?, key: Any?, handler: androidx.compose.ui.input.pointer.PointerInputEventHandler): Any? = modifier

    /** The same with the modifier typed (ContentLambda4 1). */
    @JvmStatic fun b(modifier: w2.q_2?, key: Any?, handler: androidx.compose.ui.input.pointer.PointerInputEventHandler): w2.q_2? = modifier
}
