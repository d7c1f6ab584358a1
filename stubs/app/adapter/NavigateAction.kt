// Stand-in for made-up app.adapter.NavigateAction (an R8-merged holder of a dialog's callbacks): the two answers
// ThunkAction kind 2 runs. ReceiptCardLambda's second button runs `action`: the positive answer (a reading to review).
package app.adapter

class NavigateAction(@JvmField val onPositive: () -> Unit, @JvmField val onNegative: () -> Unit) {
    @JvmField val action: functions.Function0<Unit> = object : functions.Function0<Unit> {
        override fun invoke(): Any? = onPositive()
    }
}
