package app.ui.actions

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import kotlin.coroutines.CoroutineContext

/**
 * Neither overload keeps state; each call passes its arguments straight through.
 */
class ComposeLambda3(val kind: Int) {
    // Kinds 0 and 1 draw a stat tile.
    @Composable
    internal operator fun invoke(tile: StatTile, modifier: Modifier) {
        StatCard(tile.icon, tile.color, tile.value, tile.label, modifier)
    }

    // Kind 2 builds an x1.t_2 from its parts.
    operator fun invoke(
        coroutineContext: CoroutineContext,
        context: Context,
        host: x1.w,
        config: o4.b_2,
    ): x1.t_2 = x1.t_2(coroutineContext, context, host, config)
}
