package lambdas

/**
 * The click actions ComposeLambda builds with three values and a kind: 11 ("Начать с нуля": scope, the warning's state,
 * the message state) opens the start-over warning as the settings screen's row does (its summary state set to ""); 3 (an
 * address row's trailing button: a page holder and two states) and 8 (the viewer's action: the context, the pages and the
 * pager): no line says what they do, so they do nothing.
 */
class ActionLambda(private val first: Any?, private val second: Any?, private val third: Any?, private val kind: Int) : nc.a_2 {
    override fun invoke(): Any? {
        if (kind == 11) (second as g2.a1_2).value = ""
        return Unit
    }
}
