// Stand-ins for Compose foundation's text layout state as the text field selection manager's handle drag reads it
// (be.n_2's last case, x1.n1_2): the layout state (d() its layout result, a.a its text), the result (d maps a
// position, a its layout), the multi-paragraph (line of an offset, its top and bottom), the offset mapping (n).
package x1

class DragText(@JvmField val b: String)

fun interface DragOffsetMap {
    fun n(offset: Int): Int
}

abstract class DragLayoutState(@JvmField val a: Holder) {
    class Holder(@JvmField val a: DragText?)

    abstract fun d(): DragLayoutResult?
}

abstract class DragLayoutResult(@JvmField val a: DragTextLayout) {
    abstract fun d(position: Long): Long
}

abstract class DragTextLayout(@JvmField val b: DragParagraphs) {
    abstract fun e(line: Int): Float

    abstract fun f(line: Int): Float
}

abstract class DragParagraphs {
    abstract fun d(offset: Int): Int

    abstract fun f(line: Int): Float

    abstract fun b(line: Int): Float
}
