// Stand-ins for Compose ui's focus owner under R8 names: b3.m_2 (FocusManager) and b3.q_2 (its owner, g moves the
// focus in a direction). The engine has no focus system, so no move happens.
package b3

interface m_2

class q_2 : m_2 {
    fun g(direction: Int, wrap: Boolean): Boolean = false

    /** Clears the focus (SwitchLambda 7): none to clear. */
    fun b(direction: Int, force: Boolean, refresh: Boolean): Boolean = false
}
