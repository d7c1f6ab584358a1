package app.ui.actions

/**
 * The actions slot of ScreenContentLambda4's top bar (a dialog flag, the navigator, a name, a text state, a flag, five
 * states, kind 1): no file gives what it shows, so it draws nothing.
 */
class TaskDetailsContent2(
    private val dialogVisible: Boolean, private val nav: o6.x_2, private val name: String, private val text: g2.a1_2,
    private val expanded: Boolean, private val first: g2.a1_2, private val second: g2.a1_2, private val third: g2.a1_2,
    private val fourth: g2.a1_2, private val fifth: g2.a1_2, private val kind: Int,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = Unit
}
