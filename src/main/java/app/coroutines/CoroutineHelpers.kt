/*
 * Declares shared top-level instances and two helpers: one runs a timed action on an overscroll
 * state and packs the value it recorded, the other builds a modifier by handing its arguments to
 * SessionWrapper.
 */
package app.coroutines

import app.scope.ScopeHandle
import app.tasks.TaskPriority
import app.textfield.ScrollableStateDelegate
import app.ui.Modifier
import app.ui.actions.TimedActionCoroutine
import app.util.LimitHelper
import app.values.PackedValue
import kotlin.jvm.internal.x_2

val sizeLimit = LimitHelper(22)

val noopHandler = CoroutineExecutor()

val defaultSink = DefaultSink()

val emptyChannel = ChannelHandler()

// Runs the timed action at default priority, then packs the amount it recorded.
internal suspend fun awaitValue(overscrollEffect: OverscrollState, initialAmount: Long): PackedValue {
    // A fresh holder for each call is handed to the coroutine, and its field is read only after
    // execute returns.
    val consumed = x_2()
    overscrollEffect.execute(
        TaskPriority.Default,
        TimedActionCoroutine(overscrollEffect, initialAmount, consumed, null, 5)
    )
    return PackedValue(overscrollEffect.pack(consumed.a))
}

/**
 * Arguments pass through in the same order, unchecked and unchanged.
 */
fun createWrapper(
    scrollableState: ScrollableStateDelegate,
    orientation: ScrollHandler,
    isEnabled: Boolean,
    isScrollable: Boolean,
    overscrollEffect: ScopeHandle
): Modifier = SessionWrapper(
    scrollableState,
    orientation,
    isEnabled,
    isScrollable,
    overscrollEffect,
)
