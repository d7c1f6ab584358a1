// Stand-ins for Compose foundation's selection-handle semantics under R8 names (x1): the handle info key, the
// anchor, the handle info, as BranchFunction's last kind sets them.
package x1

object p0_2 {
    /** SelectionHandleInfoKey. */
    @JvmField val c: Any = "SelectionHandleInfo"
}

enum class n0_2 { Left, Middle, Right }

/** SelectionHandleInfo(handle, position, anchor, visible). */
class o0_2(@JvmField val handle: m1.a0_2, @JvmField val position: Long, @JvmField val anchor: n0_2, @JvmField val visible: Boolean)
