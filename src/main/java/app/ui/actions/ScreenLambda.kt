/*
 * Implements a two-argument function object that, depending on the integer kind fixed at
 * construction, either draws one piece of the action and report screens or applies a callback
 * result to two shared MutableState slots. Drawing kinds read p1 as the Composer and p2 as the
 * change flags, and pass both to render. State-updating kinds read p1 and p2 as a result pair,
 * such as an UploadResult with a URL, file text with an error, or two Long values. The same
 * primaryState and secondaryState are both read to draw the UI and written by handlers, so each
 * kind expects specific value types in them, and a mismatch fails with ClassCastException at the
 * cast.
 */
package app.ui.actions

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.fixy.home.data.TaskMedia
import app.report.PendingAttachment
import app.report.UploadResult
import app.ui.common.StateValueAction
import app.ui.actions.CurrencyFormatter.formatAmount

/**
 * Lambda holder for the action screen; each [kind] selects one body.
 */
class ScreenLambda(
    val kind: Int,
    val primaryState: MutableState<Any?>,
    val secondaryState: MutableState<Any?>
) : (Any?, Any?) -> Any? {
    /**
     * Dispatches on kind. Kinds 0, 1, 2, 3, 5, 7, 9, 11 and 12 draw UI. Kinds 4, 6, 8 and 10, plus
     * every other value, write to the two states. The function always returns Unit, so callers use
     * it only for its effect.
     */
    override fun invoke(
        p1: Any?,
        p2: Any?
    ): Any? {
        when (kind) {
            0 -> {
                // primaryState must hold a Boolean here: true disables the button and false
                // enables it. The click handler is built around secondaryState and wrapped in
                // remember, so recompositions reuse one instance instead of creating a new handler
                // on each pass.
                render(p1 as Composer, p2 as Int) {
                    TextButton(
                        onClick = remember { StateClickAction(secondaryState, 6) },
                        enabled = !(primaryState.value as Boolean),
                        content = ActionComposables.confirmLabel
                    )
                }
            }

            1 -> {
                render(p1 as Composer, p2 as Int) {
                    TextButton(
                        onClick = remember { StateClickAction(secondaryState, 20) },
                        enabled = !(primaryState.value as Boolean),
                        content = ActionComposables.applyLabel
                    )
                }
            }

            2 -> {
                render(p1 as Composer, p2 as Int) {
                    Column(
                        verticalArrangement = Arrangement.spacedBy(8.dp)
                    ) {
                        // A fixed explanatory line is drawn above the input field.
                        Text(
                            text = "Nesto-ID \u0435\u0441\u0442\u044c \u0443 \u043a\u0430\u0436\u0434\u043e\u0433\u043e \u0432 \u00ab\u0427\u0430\u0442\u0435\u00bb \u0438 \u043d\u0430 \u043a\u0430\u0440\u0442\u043e\u0447\u043a\u0435 \u0432 \u043d\u0430\u0441\u0442\u0440\u043e\u0439\u043a\u0430\u0445."
                        )
                        // The field both shows and edits primaryState, so that state must hold a
                        // non-null String; a null would fail the cast during composition.
                        CustomTextField(
                            value = primaryState.value as String,
                            onValueChange = remember { StateValueAction(primaryState, 14) },
                            modifier = Modifier.fillMaxWidth(),
                            label = ActionComposables.memberIdLabel,
                            placeholder = ActionComposables.memberIdPlaceholder,
                            singleLine = true
                        )
                        // secondaryState holds an optional error message for the field; while it
                        // is null, nothing is drawn below the input.
                        val error = secondaryState.value as String?
                        if (error != null) {
                            Text(
                                text = error,
                                color = MaterialTheme.colorScheme.error,
                                style = MaterialTheme.typography.bodySmall
                            )
                        }
                    }
                }
            }

            3 -> {
                render(p1 as Composer, p2 as Int) {
                    // This follows the same enabled rule as kinds 0 and 1: the button is disabled
                    // while primaryState is true.
                    TextButton(
                        onClick = remember { StateClickAction(secondaryState, 22) },
                        enabled = !(primaryState.value as Boolean),
                        content = ActionComposables.submitLabel
                    )
                }
            }

            4 -> {
                // Kind 4 handles an upload callback: p1 is the upload result and p2 the uploaded
                // file's URL.
                val result = p1 as UploadResult
                val url = p2 as String
                // plus returns a new list rather than changing the old one, and assigning that new
                // instance is what updates the state. For example, a list holding one attachment
                // becomes a two-element list ending with a PendingAttachment built from the URL,
                // while the previous list object is left untouched.
                primaryState.value =
                    (primaryState.value as List<Any?>).plus(
                        element =
                            PendingAttachment(null, url, "\u0427\u0435\u043a.jpg", true)
                    )
                // The amount overwrites secondaryState only when it is present; a null amount
                // leaves the previously shown text in place. The value is converted to Double
                // before formatting.
                result.amount?.let {
                    secondaryState.value =
                        formatAmount(it.toDouble())
                }
            }

            5 -> {
                render(p1 as Composer, p2 as Int) {
                    Column(
                        verticalArrangement = Arrangement.spacedBy(10.dp)
                    ) {
                        // The numeric keyboard type is only an input hint; the field still stores
                        // whatever string the handler writes into primaryState.
                        CustomTextField(
                            value = primaryState.value as String,
                            onValueChange = remember { StateUpdater(primaryState, 24) },
                            modifier = Modifier.fillMaxWidth(),
                            label = ActionComposables.tipAmountLabel,
                            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                            singleLine = true
                        )
                        // The second field edits secondaryState, which must also hold a non-null
                        // String.
                        CustomTextField(
                            value = secondaryState.value as String,
                            onValueChange = remember { StateUpdater(secondaryState, 25) },
                            modifier = Modifier.fillMaxWidth(),
                            label = ActionComposables.tipNoteLabel,
                            placeholder = ActionComposables.tipNotePlaceholder,
                            singleLine = true
                        )
                        // A fixed footnote is drawn below both fields in a muted color.
                        Text(
                            text = "\u0421\u0443\u043c\u043c\u0430 \u0443\u0439\u0434\u0451\u0442 \u0432 \u0434\u043e\u043b\u0433 \u043f\u043e \u0447\u0430\u0435\u0432\u044b\u043c \u2014 \u0432\u044b\u043f\u043b\u0430\u0442\u0438\u0442\u0435 \u0432 \u00ab\u0421\u0442\u0430\u0442\u0438\u0441\u0442\u0438\u043a\u0435\u00bb.",
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            style = MaterialTheme.typography.bodySmall
                        )
                    }
                }
            }

            6 -> {
                val result = p1 as UploadResult
                val url = p2 as String
                // This is the same flow as kind 4, but the raw URL string is appended instead of a
                // PendingAttachment, so the list kept in this primaryState holds strings.
                primaryState.value =
                    (primaryState.value as List<Any?>).plus(
                        element =
                            url
                    )
                result.amount?.let {
                    secondaryState.value =
                        formatAmount(it.toDouble())
                }
            }

            7 -> {
                render(p1 as Composer, p2 as Int) {
                    Column(
                        verticalArrangement = Arrangement.spacedBy(10.dp)
                    ) {
                        // This field edits primaryState as a string, using its own text handler
                        // wrapped in remember.
                        CustomTextField(
                            value = primaryState.value as String,
                            onValueChange = remember { SalaryTextAction(primaryState, 6) },
                            modifier = Modifier.fillMaxWidth(),
                            label = ReportComposables.salaryAmountLabel,
                            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                            singleLine = true
                        )
                        Text(
                            text = "\u0412 \u043a\u0430\u043a\u0438\u0435 \u0434\u043d\u0438 \u043c\u0435\u0441\u044f\u0446\u0430",
                            style = MaterialTheme.typography.labelLarge
                        )
                        // Days 1..31 laid out as weeks of seven cells
                        Column(
                            verticalArrangement = Arrangement.spacedBy(6.dp)
                        ) {
                            // chunked(7) splits the days 1 to 31 into rows of 7, 7, 7, 7 and 3
                            // days, so the grid always has five rows.
                            for (week in (1..31).chunked(7)) {
                                Row(
                                    horizontalArrangement = Arrangement.spacedBy(6.dp)
                                ) {
                                    for (day in week) {
                                        // contains compares with equals against a boxed Int, so
                                        // the set must store Int values. A Long 5 in the set would
                                        // not mark day 5 as selected.
                                        val selected: Boolean =
                                            (secondaryState.value as Set<*>).contains(day)
                                        // Each cell takes weight 1f, so the seven slots in a row
                                        // share the width equally. aspectRatio(1f) makes each cell
                                        // square before clipping it to a circle.
                                        Box(
                                            modifier = Modifier
                                                .weight(1f)
                                                .aspectRatio(1f)
                                                .clip(CircleShape)
                                                .background(
                                                    if (selected) {
                                                        MaterialTheme.colorScheme.primary
                                                    } else {
                                                        MaterialTheme.colorScheme.surfaceVariant
                                                    }
                                                )
                                                .clickable(
                                                    onClick = remember(selected, day) {
                                                        // The handler is keyed on both selected and day. It
                                                        // is rebuilt when the selection flips, so each click
                                                        // acts on the cell's current state rather than the
                                                        // state from an earlier composition.
                                                        DayToggleAction(day, secondaryState, selected)
                                                    }
                                                ),
                                            contentAlignment = Alignment.Center
                                        ) {
                                            Text(
                                                text = day.toString(),
                                                color = if (selected) {
                                                    MaterialTheme.colorScheme.onPrimary
                                                } else {
                                                    MaterialTheme.colorScheme.onSurface
                                                },
                                                fontWeight = if (selected) FontWeight.SemiBold else FontWeight.Normal,
                                                maxLines = 1,
                                                style = MaterialTheme.typography.bodyMedium
                                            )
                                        }
                                    }
                                    // Pad the last, shorter week
                                    repeat(7 - week.size) {
                                        // Only the last row is padded, with 7 - 3 = 4 spacers, so
                                        // its three day cells keep the same width as the cells in
                                        // full rows. Full rows repeat zero times.
                                        Spacer(modifier = Modifier.weight(1f))
                                    }
                                }
                            }
                        }
                        // The note appears only when day 29, 30 or 31 is selected. Each element is
                        // cast to Number, so a non-numeric entry in the set would throw here.
                        if ((secondaryState.value as Set<*>).any { (it as Number).toInt() > 28 }) {
                            Text(
                                text = "\u0415\u0441\u043b\u0438 \u0432 \u043c\u0435\u0441\u044f\u0446\u0435 \u043d\u0435\u0442 \u0442\u0430\u043a\u043e\u0433\u043e \u0447\u0438\u0441\u043b\u0430 \u2014 \u0432\u044b\u043f\u043b\u0430\u0442\u0430 \u0432 \u043f\u043e\u0441\u043b\u0435\u0434\u043d\u0438\u0439 \u0434\u0435\u043d\u044c \u043c\u0435\u0441\u044f\u0446\u0430.",
                                color = MaterialTheme.colorScheme.onSurfaceVariant,
                                style = MaterialTheme.typography.bodySmall
                            )
                        }
                        // This fixed footnote is always drawn below the grid.
                        Text(
                            text = "\u0412 \u044d\u0442\u0438 \u0434\u043d\u0438 \u0432\u0430\u043c \u043f\u0440\u0438\u0434\u0451\u0442 \u043d\u0430\u043f\u043e\u043c\u0438\u043d\u0430\u043d\u0438\u0435 \u00ab\u0417\u0430\u0440\u043f\u043b\u0430\u0442\u0430\u00bb. \u041d\u0430\u0436\u043c\u0451\u0442\u0435 \u00ab\u0412\u044b\u043f\u043b\u0430\u0442\u0438\u043b\u00bb \u2014 \u0438\u0441\u043f\u043e\u043b\u043d\u0438\u0442\u0435\u043b\u044c \u043f\u043e\u0434\u0442\u0432\u0435\u0440\u0434\u0438\u0442 \u043f\u043e\u043b\u0443\u0447\u0435\u043d\u0438\u0435, \u0432\u044b\u043f\u043b\u0430\u0442\u0430 \u043f\u043e\u043f\u0430\u0434\u0451\u0442 \u0432 \u0441\u0442\u0430\u0442\u0438\u0441\u0442\u0438\u043a\u0443.",
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            style = MaterialTheme.typography.bodySmall
                        )
                    }
                }
            }

            8 -> {
                // Kind 8 receives the outcome of reading a file: p1 is the text and p2 an error
                // message, and either may be null.
                val text = p1 as String?
                val error = p2 as String?
                if (error != null) {
                    // An error takes priority over any text: primaryState gets a fixed prefix
                    // followed by the error message, and secondaryState is left unchanged.
                    primaryState.value =
                        "\u041e\u0448\u0438\u0431\u043a\u0430 \u0447\u0442\u0435\u043d\u0438\u044f \u0444\u0430\u0439\u043b\u0430: " + error
                } else {
                    // Text that is null, empty or only whitespace counts as empty and puts a fixed
                    // message into primaryState. A successful read writes only secondaryState, so
                    // a message left in primaryState by an earlier call stays there.
                    if (!text.isNullOrBlank()) {
                        secondaryState.value =
                            text
                    } else {
                        primaryState.value =
                            "\u0424\u0430\u0439\u043b \u043f\u0443\u0441\u0442\u043e\u0439"
                    }
                }
            }

            9 -> {
                render(p1 as Composer, p2 as Int) {
                    // The button uses the same enabled rule as kinds 0, 1 and 3, but its handler
                    // is a ReportClickAction bound to secondaryState.
                    TextButton(
                        onClick = remember { ReportClickAction(secondaryState, 8) },
                        enabled = !(primaryState.value as Boolean),
                        content = ReportComposables.saveLabel
                    )
                }
            }

            10 -> {
                // Both states are overwritten on every call, and null values are written as well,
                // so passing null clears a slot.
                primaryState.value = p1 as Long?
                secondaryState.value =
                    p2 as Long?
            }

            11 -> {
                render(p1 as Composer, p2 as Int) {
                    Column(
                        verticalArrangement = Arrangement.spacedBy(10.dp)
                    ) {
                        // The picker receives the current primaryState list, an empty second list
                        // and an empty string. Its change handler writes back into primaryState
                        // and is kept across recompositions by remember.
                        AttachmentPicker(
                            primaryState.value as List<*>,
                            emptyList(),
                            "",
                            remember { ReportValueAction(primaryState, 12) }
                        )
                        Text(
                            text = "\u041f\u043e\u0434\u043f\u0438\u0441\u044c: \u00ab\u0434\u043e\u00bb \u0438 \u00ab\u043f\u043e\u0441\u043b\u0435\u00bb \u0431\u0435\u0437 \u0441\u043b\u043e\u0432 \u043d\u0435 \u043e\u0442\u043b\u0438\u0447\u0430\u044e\u0442\u0441\u044f.",
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            style = MaterialTheme.typography.bodySmall
                        )
                        Row(
                            horizontalArrangement = Arrangement.spacedBy(6.dp)
                        ) {
                            for (caption in TaskMedia.QUICK_CAPTIONS) {
                                // One chip is drawn per entry in QUICK_CAPTIONS. A chip is
                                // selected only when secondaryState equals that caption exactly.
                                // Its handler is keyed on the caption, so each chip keeps its own
                                // instance.
                                FilterChip(
                                    selected = (secondaryState.value as String?) == caption,
                                    onClick = remember(caption) { CaptionClickAction(caption, secondaryState, 3) },
                                    label = {
                                        Text(text = caption)
                                    }
                                )
                            }
                        }
                        // The field shares secondaryState with the chips, so typing text identical
                        // to a quick caption highlights that chip. Unlike the chip check, this
                        // cast needs a non-null String.
                        CustomTextField(
                            value = secondaryState.value as String,
                            onValueChange = remember { ReportValueAction(secondaryState, 13) },
                            modifier = Modifier.fillMaxWidth(),
                            label = ReportComposables.captionLabel,
                            singleLine = true
                        )
                    }
                }
            }

            12 -> {
                render(p1 as Composer, p2 as Int) {
                    Column(
                        verticalArrangement = Arrangement.spacedBy(8.dp)
                    ) {
                        Text(
                            text = "\u0414\u0430\u0442\u044b, \u0448\u0430\u0433\u0438, \u043f\u043e\u043a\u0443\u043f\u043a\u0438 \u0441 \u0447\u0435\u043a\u0430\u043c\u0438, \u0432\u044b\u043f\u043e\u043b\u043d\u0435\u043d\u0438\u044f, \u043e\u043f\u043b\u0430\u0442\u0430 \u0438 \u0447\u0430\u0435\u0432\u044b\u0435. \u0424\u043e\u0442\u043e \u0432 \u0444\u0430\u0439\u043b \u043d\u0435 \u043f\u043e\u043f\u0430\u0434\u0430\u044e\u0442 \u2014 \u0442\u043e\u043b\u044c\u043a\u043e \u0438\u0445 \u043a\u043e\u043b\u0438\u0447\u0435\u0441\u0442\u0432\u043e.",
                            style = MaterialTheme.typography.bodySmall
                        )
                        Row(
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // The checkbox state comes from primaryState, which must be a Boolean.
                            // Toggling it goes through a remembered handler that writes back into
                            // the same state.
                            Checkbox(
                                checked = primaryState.value as Boolean,
                                onCheckedChange = remember { ReportValueAction(primaryState, 18) }
                            )
                            Text(
                                text = "\u0414\u043e\u0431\u0430\u0432\u0438\u0442\u044c \u043f\u0435\u0440\u0435\u043f\u0438\u0441\u043a\u0443 \u043f\u043e \u0437\u0430\u043a\u0430\u0437\u0443"
                            )
                        }
                        // secondaryState is a Boolean flag; a progress indicator is drawn below
                        // the checkbox row only while it is true.
                        if (secondaryState.value as Boolean) {
                            CircularProgressIndicator()
                        }
                    }
                }
            }

            else -> {
                // This branch handles every kind greater than 12 and any negative kind, treating
                // p1 as an upload result.
                val result = p1 as UploadResult
                p2 as String
                // Only blank fields are filled from the result, so values the user already entered
                // survive. For example, an empty primaryState with displayName "a.jpg" becomes
                // "a.jpg", while a primaryState holding "Notes" stays "Notes". A null displayName
                // or remoteUrl leaves the field blank.
                if ((primaryState.value as String).isBlank()) {
                    result.displayName?.let { primaryState.value = it }
                }
                if ((secondaryState.value as String).isBlank()) {
                    result.remoteUrl?.let { secondaryState.value = it }
                }
            }
        }
        return Unit
    }

    /**
     * Runs [content] with the composer and change flags that were passed to [invoke].
     */
    @Suppress("UNCHECKED_CAST")
    private fun render(composer: Composer, changed: Int, content: @Composable () -> Unit) {
        content()
    }
}
