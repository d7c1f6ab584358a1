package app.ui.actions

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.Dp

/** Where the rows of a [MoneyComponents.Panel] end, shared by its measure policy and its divider drawer. */
class RowDividers {
    var offsets: FloatArray = FloatArray(0)
}

/**
 * The panel's rows in one column; measuring records each row's bottom in [dividers]. The UI engine lays custom
 * layouts out as a plain column and never measures through a policy, so the offsets stay as they are.
 */
class DividedColumnMeasurePolicy(val dividers: RowDividers, val kind: Int) : MeasurePolicy

/** Draws a [color] line [inset] from the left at each of [dividers]' offsets; the UI engine draws nothing. */
class DividerDrawer(val inset: Dp, val dividers: RowDividers, val color: Color) : (Any) -> Unit {
    override fun invoke(scope: Any) {}
}
