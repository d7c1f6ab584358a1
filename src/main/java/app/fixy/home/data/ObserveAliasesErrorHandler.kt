package app.fixy.home.data

import kotlinx.coroutines.flow.FlowCollector

/** При ошибке отдаёт пустой словарь псевдонимов. */
class ObserveAliasesErrorHandler {

	suspend operator fun invoke(downstream: FlowCollector<Map<String, String>>, e: Throwable) {
		// The exception is discarded, so consumers see no aliases rather than a failure.
		downstream.emit(emptyMap())
	}
}
