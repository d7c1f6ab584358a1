// Stand-ins (R8 names) for Compose foundation's scrolling: n2_2 an overscroll/scroll state (g: the part of a packed
// value along its axis) and l2_2 the scroll scope a scroll block runs in.
package z0

interface n2_2 {
    fun g(value: Long): Float

    /** The packed delta as the scroll direction takes it (ActionLambda6 8): unchanged. */
    fun e(value: Long): Long = value

    /** The part of a packed delta along the axis, as a scroll offset (ActionLambda6 8). */
    fun i(value: Long): Float = g(value)
}

interface l2_2
