package app.ui.actions

import androidx.compose.runtime.MutableState
import app.fixy.home.data.Visit
import services.RepositoryProvider

internal class VisitTimeUpdate {
    suspend fun fixVisitTimes(
        visit: Visit,
        time: Long,
        startMinutes: MutableState<Int?>,
        endMinutes: MutableState<Int?>,
        noteText: MutableState<String>
    ) {
        // Failures are ignored.
        runCatching {
            val repository = RepositoryProvider.visits
            // A null start or end throws here and runCatching swallows it, so fixTimes is never
            // called. Minutes count from time: 90 gives time + 5_400_000 ms.
            val startAt = time + startMinutes.value!! * 60_000L
            val endAt = time + endMinutes.value!! * 60_000L
            // A blank or whitespace-only note is passed as null, not as an empty string.
            val note = noteText.value.trim().takeIf { it.isNotBlank() }
            repository.fixTimes(visit, startAt, endAt, note)
        }
    }
}
