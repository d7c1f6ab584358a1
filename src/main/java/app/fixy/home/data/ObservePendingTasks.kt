package app.fixy.home.data

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.launch

private suspend fun ProducerScope<List<Task>>.observePendingTasks(homeIds: List<String>, repository: SyncRepository) {
                // With no homes nothing would be launched, so one empty list is sent to give
                // collectors a value.
                if (homeIds.isEmpty()) { send(emptyList()); return }
                val resultMap = mutableMapOf<String, List<Task>>()
                // One collector per home; each writes its tasks into the shared map and re-emits
                homeIds.forEach { hid ->
                    launch {
                        observePendingTaskItems(repository, hid, resultMap, this@observePendingTasks)
                    }
                }
}
