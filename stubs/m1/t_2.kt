// Stand-in (R8 name) for the callback ComposeLambda's dropdown box hands its label content (kind 3 over the dropdown's
// visibility): it hides the dropdown.
package m1

class t_2(private val visible: g2.a1_2, private val kind: Int) : nc.a_2 {
    override fun invoke(): Any? {
        visible.value = false
        return Unit
    }
}
