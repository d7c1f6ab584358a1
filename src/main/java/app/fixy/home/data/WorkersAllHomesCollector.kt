/*
 * Stores one home's worker list in a map shared across homes, then sends all homes' workers,
 * deduplicated by id and sorted by name.
 */
package app.fixy.home.data

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.FlowCollector

class WorkersAllHomesCollector(
  private val byHome: MutableMap<String, List<Worker>>,
  private val hid: String,
  private val scope: ProducerScope<List<Worker>>
) : FlowCollector<List<Worker>> {
  override suspend fun emit(worker: List<Worker>) {
    byHome[hid] = worker
    val flattened = byHome.values.flatten()
    // A worker shared by several homes is kept only once.
    val seen = mutableSetOf<String?>()
    // The first worker per id in map order wins; since null is one set entry, only one null-id
    // worker survives.
    val merged1 = flattened.filter { w -> seen.add(w.id) }
    // compareValues puts a null name first.
    val merged = merged1.sortedWith { a, b -> compareValues(a.name, b.name) }
    scope.send(merged)
  }
}
