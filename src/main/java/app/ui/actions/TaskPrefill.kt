/*
 * Immutable task draft whose fields are all optional except the delegated flag.
 */
package app.ui.actions

data class TaskPrefill(
    val title: String?,
    val homeId: String?,
    val passportItemId: String?,
    val vehicleId: String?,
    val dueAt: Long?,
    val notes: String?,
    val delegated: Boolean,
    val assignee: String?
) : TaskDraft
