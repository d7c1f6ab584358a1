// Stand-in for R8 class c0.i (a bag of Material icon getters and cached icons), as the engine's named placeholders.
package c0

import androidx.compose.material.icons.Icons
import androidx.compose.ui.graphics.vector.ImageVector

object i {
    /** Preconditions.checkState. */
    @JvmStatic fun l(state: Boolean, message: String) = check(state) { message }
    /** The built Outlined.Replay icon, cached by StepActionHandler. */
    @JvmField var i_2: j3.ImageVector? = null
    /** The delete icon beside "Удалить". */
    @JvmStatic fun u(): ImageVector = Icons.named("Delete")
    /** The home icon of the statistics by home. */
    @JvmStatic fun v(): j3.f_2 = j3.f_2("Home")
    /** The phone icon of a contractor card. */
    @JvmStatic fun y(): ImageVector = Icons.named("Phone")
    /** The back arrow beside "Назад". */
    @JvmStatic fun s(): ImageVector = Icons.named("ArrowBack")
    /** The interval icon of a proposal card (EDIT_INTERVAL). */
    @JvmStatic fun w(): ImageVector = Icons.named("Repeat")
    /** The date icon of a proposal card (a visit moved). */
    @JvmStatic fun t(): ImageVector = Icons.named("Event")
    /** LazyColumn in its compiled form: the items its content declares, composed as a column (the engine's lazy list). */
    @JvmStatic fun b(modifier: Any?, state: Any?, contentPadding: Any?, verticalArrangement: Any?, horizontalAlignment: Any?,
                     flingBehavior: Any?, userScrollEnabled: Boolean, overscroll: Any?, content: nc.c_2, composer: Any?, changed: Int, default: Int) =
        standin.Widgets.lazy("column", modifier as? androidx.compose.ui.Modifier ?: androidx.compose.ui.Modifier,
            androidx.compose.foundation.lazy.ItemCollector().apply { content.invoke(this) }.entries)

    /** LazyRow in its compiled form: the items its content declares, composed as a row (the engine's lazy list). */
    @JvmStatic fun c(modifier: Any?, state: Any?, contentPadding: Any?, horizontalArrangement: Any?, verticalAlignment: Any?,
                     flingBehavior: Any?, userScrollEnabled: Boolean, overscroll: Any?, content: (Any?) -> Any?, composer: Any?, changed: Int, default: Int) =
        standin.Widgets.lazy("row", modifier as? androidx.compose.ui.Modifier ?: androidx.compose.ui.Modifier,
            androidx.compose.foundation.lazy.ItemCollector().apply { content.invoke(this) }.entries)

    /** CameraX's direct executor and checkArgument, R8-merged into this bag (app.adapter2.MultiDelegate). */
    @JvmStatic fun H(): java.util.concurrent.Executor = executors.CameraExecutors.directExecutor()

    @JvmStatic fun i(condition: Boolean, message: String) = require(condition) { message }
}
