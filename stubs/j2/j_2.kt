// Stand-in (R8 name) for Compose runtime's slot-table helper: b is where a group's slots start (offset 4 of its five
// ints).
package j2

object j_2 {
    @JvmStatic fun b(groups: IntArray, group: Int): Int = groups[group * 5 + 4]
}
