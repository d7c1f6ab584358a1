// Stand-in for Compose's PointerInputChange: only whether it was consumed.
package input

class PointerChange {
    var isConsumed = false
        private set

    fun consume() {
        isConsumed = true
    }
}
