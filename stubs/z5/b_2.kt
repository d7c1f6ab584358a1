// Stand-in (R8 name) for a FlatBuffers table (emoji2's metadata list): d the buffer, a the table position; a(n) is
// the offset of field n from the table's vtable, 0 when absent (FlatBuffers' __offset).
package z5

open class b_2(@JvmField val d: Any?, @JvmField val a: Int) {
    fun a(vtableOffset: Int): Int {
        val buffer = d as java.nio.ByteBuffer
        val vtable = a - buffer.getInt(a)
        return if (vtableOffset < buffer.getShort(vtable)) buffer.getShort(vtable + vtableOffset).toInt() else 0
    }
}
