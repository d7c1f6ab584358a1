// Stand-in for R8 class c2.i8_2 (Material 3 bag merged by R8): buttons, card, dividers, theme getters and colour
// defaults. Each button keeps its original parameter list's mask bits (enabled is bit 2).
package c2

import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.ColumnScopeInstance
import standin.Widgets

object i8_2 {
    private fun button(onClick: Any?, modifier: Any?, enabled: Boolean, default: Int, content: Any?, scope: Any? = RowScopeInstance) =
        Widgets.button("button", onClick, orNull(default, 1, modifier), enabled(default, 2, enabled), scope, content)

    /** Button. */
    @JvmStatic fun n(onClick: Any?, modifier: Any?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?, content: Any?,
                     composer: Any?, changed: Int, default: Int) = button(onClick, modifier, enabled, default, content)

    /** TextButton. */
    @JvmStatic fun f(onClick: Any?, modifier: Any?, enabled: Boolean, shape: Any?, colors: Any?, content: Any?,
                     composer: Any?, changed: Int, default: Int) = button(onClick, modifier, enabled, default, content)

    /** OutlinedButton. */
    @JvmStatic fun a(onClick: Any?, modifier: Any?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?, border: Any?,
                     padding: Any?, content: Any?, composer: Any?, changed: Int, default: Int) = button(onClick, modifier, enabled, default, content)

    /** FilledTonalButton. */
    @JvmStatic fun j(onClick: Any?, modifier: Any?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?, border: Any?,
                     content: Any?, composer: Any?, changed: Int, default: Int) = button(onClick, modifier, enabled, default, content)

    /** FilledTonalButton, called source-style. */
    @JvmStatic fun j(onClick: () -> Unit, modifier: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier, enabled: Boolean = true,
                     content: androidx.compose.foundation.layout.RowScope.() -> Unit) =
        Widgets.button("button", onClick, modifier, enabled, RowScopeInstance, content)

    /** Button, called source-style. */
    @JvmStatic fun n(onClick: () -> Unit, modifier: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier, enabled: Boolean = true,
                     content: androidx.compose.foundation.layout.RowScope.() -> Unit) =
        Widgets.button("button", onClick, modifier, enabled, RowScopeInstance, content)

    /** TextButton, called source-style. */
    @JvmStatic fun f(onClick: () -> Unit, modifier: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier, enabled: Boolean = true,
                     content: androidx.compose.foundation.layout.RowScope.() -> Unit) =
        Widgets.button("button", onClick, modifier, enabled, RowScopeInstance, content)

    /** Card with onClick (colors c2.m0_2, CardColors; content gets the ColumnScope). */
    @JvmStatic fun b(onClick: Any?, modifier: Any?, enabled: Boolean, shape: Any?, colors: Any?, interaction: Any?, content: Any?,
                     composer: Any?, changed: Int, default: Int) = button(onClick, modifier, enabled, default, content, ColumnScopeInstance)

    /** IconButton, called source-style. */
    @JvmStatic fun b(onClick: () -> Unit, modifier: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier, content: () -> Unit = {}) =
        Widgets.button("button", onClick, modifier, true, null, content)

    /** Card with onClick and elevation (c2.n0_2), without a defaults mask (TaskDetailLambda kind 2). */
    @JvmStatic fun d(onClick: Any?, modifier: Any?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?, content: Any?,
                     composer: Any?, changed: Int) = button(onClick, modifier, enabled, 0, content, ColumnScopeInstance)

    /** Card. */
    @JvmStatic fun c(modifier: Any?, shape: Any?, colors: Any?, elevation: Any?, content: Any?, composer: Any?, changed: Int, default: Int) =
        Widgets.layout("card", orNull(default, 0, modifier), ColumnScopeInstance, content)

    /** HorizontalDivider. */
    @JvmStatic fun e(modifier: Any?, thickness: Float, color: Long, composer: Any?, changed: Int, default: Int) =
        Widgets.leaf("divider", orNull(default, 0, modifier))

    /** VerticalDivider. */
    @JvmStatic fun o(modifier: Any?, thickness: Float, color: Long, composer: Any?, changed: Int, default: Int) =
        Widgets.leaf("divider", orNull(default, 0, modifier))

    /** CardDefaults.cardColors(containerColor). */
    @JvmStatic fun q(containerColor: Long, composer: Any?, changed: Int) = androidx.compose.material3.CardColors()

    /** CardDefaults.cardColors(). */
    @JvmStatic fun p(composer: Any?) = androidx.compose.material3.CardColors()

    /** MaterialTheme.colorScheme. */
    @JvmStatic fun s(composer: Any?): t1_2 = (composer as androidx.compose.runtime.Composer).consume(u1_2.a) as t1_2

    /** MaterialTheme.typography. */
    @JvmStatic fun u(composer: Any?): ob_2 = (composer as androidx.compose.runtime.Composer).consume(pb_2.a) as ob_2
}
