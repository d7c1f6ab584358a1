/*
 * Combines tips from every home into one stream, newest first. Each home's child coroutine
 * collects its tips and keeps the latest list in a shared map, and every update resends the full
 * merge.
 */
package app.fixy.home.data

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.launch

class ObserveTipsAllHomesBlock(private val homeIds: List<String>, private val repository: SyncRepository) {
  suspend fun invoke(scope: ProducerScope<List<Tip>>) {
      if (homeIds.isEmpty()) {
        scope.send(emptyList<Tip>())
      } else {
        val byHome = LinkedHashMap<String, List<Tip>>()
        for (hid in homeIds) {
          scope.launch {
            repository.tipsFlowForHome(hid).collect { list ->
              byHome[hid] = list
              // Swapping a and b puts later createdAt first, and a null createdAt sorts last.
              val merged = byHome.values.flatten().sortedWith { a, b -> compareValues(b.createdAt, a.createdAt) }
              scope.send(merged)
            }
          }
        }
      }
    }
  }
