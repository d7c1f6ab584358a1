package app.ui.actions

/** CapturingLambda 1's click on a history entry: hands the entry to [onSelect]. */
class HomeScreenContent9(private val onSelect: nc.c_2, private val entry: Any?, private val kind: Int) : nc.a_2 {
    override fun invoke(): Any? = onSelect.invoke(entry)
}
