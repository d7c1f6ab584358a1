// Stand-in for made-up app.adapter.PathBuilder (Compose PathBuilder): the same recorder as a0.v1_2.
package app.adapter

open class PathBuilder : a0.v1_2 {
    constructor() : super()
    constructor(capacity: Int, marker: Byte) : super(capacity, marker)

    /** The recorded commands under the name ScreenRouter reads them by (Compose's getNodes). */
    @JvmField val nodes: List<Any> = b
}
