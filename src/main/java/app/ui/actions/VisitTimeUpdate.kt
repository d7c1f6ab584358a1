/*
 * Runs a visit time dialog's save as a coroutine body, and has helpers that apply a suggested text
 * selection and animate a scroll state toward a target. The secondary constructor captures the
 * dialog states in a lambda that invoke runs later. With the primary constructor, save stays null
 * and invoke does nothing. Each helper suspends and works only on the objects passed to it.
 */
package app.ui.actions

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextRange
import app.fixy.home.data.Visit
import input.PositionMapping
import kotlinx.coroutines.Job
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.withContext
import scroll.ScrollAnchor
import app.coroutines.ScrollSpec
import app.coroutines.ScrollState
import scroll.ScrollStepScope
import selection.SelectionController
import selection.SelectionHelper
import selection.SelectionRequest
import services.RepositoryProvider

internal class VisitTimeUpdate() : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    private var save: (suspend () -> Unit)? = null

    /** As [VisitLaunchAction] launches it: the time dialog's save of [visit] (the compiled lambda's continuation slot last). */
    @Suppress("UNCHECKED_CAST")
    constructor(visit: Visit, time: Long, startMinutes: g2.a1_2, endMinutes: g2.a1_2, noteText: g2.a1_2, continuation: Any?) : this() {
        save = { fixVisitTimes(visit, time, startMinutes as MutableState<Int?>, endMinutes as MutableState<Int?>, noteText as MutableState<String>) }
    }

    /**
     * The scope argument is unused, so the save runs in the caller's coroutine.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        save?.invoke()
    }

    suspend fun fixVisitTimes(
        visit: Visit,
        time: Long,
        startMinutes: MutableState<Int?>,
        endMinutes: MutableState<Int?>,
        noteText: MutableState<String>
    ) {
        // Failures other than cancellation are ignored.
        runCatching {
            val repository = RepositoryProvider.visits
            // Minutes become millisecond offsets from time. For example, startMinutes 90 with time
            // 0 gives 5,400,000. A null minute throws, and the failure is swallowed below, so
            // nothing is saved.
            val startAt = time + startMinutes.value!! * 60_000L
            val endAt = time + endMinutes.value!! * 60_000L
            // A blank or whitespace-only note is sent as null.
            val note = noteText.value.trim().takeIf { it.isNotBlank() }
            repository.fixTimes(visit, startAt, endAt, note)
        }.onFailure { if (it is CancellationException) throw it }
    }

    suspend fun applySuggestedSelection(
        helper: SelectionHelper,
        text: String,
        range: TextRange,
        previous: TextRange?,
        controller: SelectionController,
        mapping: PositionMapping
    ) {
        // A suggestion is requested only for non-empty text and a non-collapsed range, and it runs
        // on the helper's context.
        val suggested = if (text.isNotEmpty() && !range.collapsed) {
            val request = SelectionRequest(range, null, text, helper)
            withContext(helper.context) { helper.suggest(request) }
        } else {
            null
        }
        if (suggested != null) {
            // Both ends of the suggestion pass through mapping, and the result is dropped if it
            // equals previous.
            val mapped = TextRange(mapping.map(suggested.start), mapping.map(suggested.end))
            // Only apply when the text and mapping are still the ones the suggestion was made for.
            if (mapped != previous && controller.value.content.text == text && mapping === controller.mapping) {
                controller.onValueChange(SelectionController.createValue(controller.value.content, mapped))
                controller.lastSuggestion = mapped
            }
        }
    }

    suspend fun syncStateValue(
        scope: ScrollStepScope,
        holder: ScrollState,
        source: ScrollSpec,
        anchor: ScrollAnchor,
        value: Long,
        job: Job
    ) {
        // The target is set before animation begins. animate gets two lambdas: one steps the
        // holder with job and scope, and the other settles it on anchor.
        holder.target = source.targetFor(anchor, value)
        holder.animate(
            { source.step(holder, job, scope) },
            { source.settle(holder, anchor) }
        )
    }
}
