package app.ui.actions

// The members of VisitTimeUpdate that work on text selection and scrolling; they name classes no file holds, so this
// piece stays out of the build (build-excludes.txt).
import androidx.compose.ui.text.TextRange
import input.PositionMapping
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import scroll.ScrollAnchor
import app.coroutines.ScrollSpec
import app.coroutines.ScrollState
import scroll.ScrollStepScope
import selection.SelectionController
import selection.SelectionHelper
import selection.SelectionRequest

internal class VisitTimeUpdate {
    suspend fun applySuggestedSelection(
        helper: SelectionHelper,
        text: String,
        range: TextRange,
        previous: TextRange?,
        controller: SelectionController,
        mapping: PositionMapping
    ) {
        // Empty text or a collapsed range asks for no suggestion, so nothing is applied.
        val suggested = if (text.isNotEmpty() && !range.collapsed) {
            val request = SelectionRequest(range, null, text, helper)
            withContext(helper.context) { helper.suggest(request) }
        } else {
            null
        }
        if (suggested != null) {
            // Suggestion offsets are translated through mapping before the comparison with
            // previous, so an unchanged selection is not set again.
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
        holder.target = source.targetFor(anchor, value)
        holder.animate(
            { source.step(holder, job, scope) },
            { source.settle(holder, anchor) }
        )
    }
}
