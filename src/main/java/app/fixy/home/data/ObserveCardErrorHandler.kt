package app.fixy.home.data

import kotlinx.coroutines.flow.FlowCollector

/** При ошибке отдаёт отсутствие профиля. */
class ObserveCardErrorHandler {

	suspend operator fun invoke(downstream: FlowCollector<PublicProfile?>, e: Throwable) {
		// Errors look like a missing profile, and the exception is discarded.
		downstream.emit(null)
	}
}
