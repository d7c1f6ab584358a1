/*
 * Builds an updated Deadline from the form states and passes it to onSave. Blank or unparsable
 * inputs fall back to the original deadline's values, the kind's defaults or null.
 */
package app.ui.actions

import app.fixy.home.data.Deadline
import app.fixy.home.data.DeadlineKind
import app.fixy.home.data.DeadlineRepeat
import app.fixy.home.data.UserProfile
import androidx.compose.runtime.MutableState

internal class DeadlineSaveAction(
    private val onSave: (Deadline) -> Unit,
    private val deadline: Deadline,
    private val profile: UserProfile,
    private val titleState: MutableState<String>,
    private val defaultTitle: String,
    private val kindState: MutableState<DeadlineKind>,
    private val categoryState: MutableState<String?>,
    private val dueAtState: MutableState<Long?>,
    private val repeatState: MutableState<DeadlineRepeat>,
    private val remindDaysState: MutableState<String>,
    private val costState: MutableState<String>,
    private val noteState: MutableState<String>,
    private val linkState: MutableState<String>,
    private val homeIdState: MutableState<String?>,
    private val assigneeState: MutableState<String>,
) : () -> Unit {
    override fun invoke() {
        // A title that is blank after trimming is replaced by defaultTitle.
        val title = titleState.value.trim().ifBlank { defaultTitle }
        val kind = kindState.value
        val category = categoryState.value
        // With no date picked, the existing due date is kept.
        val dueAt = dueAtState.value ?: deadline.dueAt
        val repeat = repeatState.value
        // Text that is not a whole number, such as "" or "3 дня", falls back to the selected
        // kind's default reminder days.
        val remindDays = remindDaysState.value.toIntOrNull() ?: kindState.value.defaultRemindDays
        // Plain spaces are removed and a decimal comma becomes a point, so "1 250,50" parses as
        // 1250.5. Unparsable text gives null and clears the amount.
        val estimatedCost = costState.value.replace(" ", "").replace(',', '.').toDoubleOrNull()
        val note = noteState.value.trim().takeIf { it.isNotBlank() }
        val link = linkState.value.trim().takeIf { it.isNotBlank() }
        // The deadline's own home wins; otherwise the profile's active home is used if it is not
        // blank, else null.
        val homeId = deadline.homeId ?: profile.activeHomeId.takeIf { it.isNotBlank() }
        // The state names do not match the target fields: category goes to customKind, link to
        // provider, homeIdState to vehicleId and the assignee text to contractNumber. All other
        // fields are copied unchanged.
        val updated = deadline.copy(
            title = title,
            kind = kind,
            customKind = category,
            dueAt = dueAt,
            repeat = repeat,
            remindDaysBefore = remindDays,
            amount = estimatedCost,
            notes = note,
            provider = link,
            homeId = homeId,
            vehicleId = homeIdState.value,
            contractNumber = assigneeState.value.trim().takeIf { it.isNotBlank() },
        )
        onSave(updated)
    }
}
