package app.ui.actions

import app.fixy.home.data.Visit
import app.core.RepositoryProvider

class VisitPauseAction(
    private val mode: Int,
    private val visit: Visit
) {
    /**
     * Режим 0 переключает паузу визита, иначе визит останавливается.
     */
    suspend operator fun invoke() {
// Mode 0 toggles pause from the visit's current flag; any other mode stops the visit.
if (mode == 0) {
    if (visit.isPaused) RepositoryProvider.visits.unpause(visit) else RepositoryProvider.visits.pause(visit)
} else {
    // остановка визита по нажатию кнопки
    val visitsRepo = RepositoryProvider.visits
    // The stop reason is always "button".
    visitsRepo.stop(visit, "button")
}
    }
}
