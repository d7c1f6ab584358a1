// Stand-in (R8 name) for androidx.collection's MutableLongList: a = storage, b = size.
package s0

class a0_2(capacity: Int = 16) {
    @JvmField var a = LongArray(capacity)
    @JvmField var b = 0
}
