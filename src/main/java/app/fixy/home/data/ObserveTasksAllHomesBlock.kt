/*
 * Merges live task lists from several homes into one stream ordered by next due time. Each home
 * gets a child coroutine that collects its flow, stores the latest list in a shared map and
 * resends the whole merge.
 */
package app.fixy.home.data

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.launch

class ObserveTasksAllHomesBlock(private val homeIds: List<String>, private val repository: SyncRepository) {
    suspend fun invoke(scope: ProducerScope<List<TaskWithCategory>>) {
      // With no homes, one empty list is sent and no collectors start.
      if (homeIds.isEmpty()) {
        scope.send(emptyList<TaskWithCategory>())
      } else {
        val byHome = LinkedHashMap<String, List<TaskWithCategory>>()
        for (hid in homeIds) {
          scope.launch {
            repository.tasksFlowForHome(hid, false).collect { list ->
              byHome[hid] = list
              // Homes that have not emitted yet add nothing; compareValues puts a null nextDueAt
              // first.
              val merged = byHome.values.flatten().sortedWith { a, b -> compareValues(a.task.nextDueAt, b.task.nextDueAt) }
              scope.send(merged)
            }
          }
        }
      }
    }
  }
