// Stand-in for R8 class x1.n1_2 (Compose foundation's text field selection manager): s() updates the state,
// a(manager) the selected range (none: the engine selects no text), j the selection actions, B whether they were shown.
package x1

class n1_2 {
    /** Clears the selection (g) and hides the selection actions (o); the engine selects no text. */
    fun g(position: Any?) {}
    fun o() {}

    @JvmField var j: SmartSelection? = null
    @JvmField var B: Boolean = false
    fun s() {}

    companion object {
        @JvmStatic fun a(manager: n1_2): Pair<Any?, Any?>? = null
    }
}
