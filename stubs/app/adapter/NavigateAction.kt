// Stand-in for made-up app.adapter.NavigateAction (an R8-merged holder of a dialog's callbacks): the two answers
// ThunkAction kind 2 runs.
package app.adapter

class NavigateAction(@JvmField val onPositive: () -> Unit, @JvmField val onNegative: () -> Unit)
