/*
 * Holds a new home's id, plus any invite codes and workers that failed.
 */
package app.fixy.home.data

data class HomeCreationResult(
    val homeId: String,
    val failedInviteCodes: List<String> = emptyList(),
    val failedWorkers: List<String> = emptyList(),
)
