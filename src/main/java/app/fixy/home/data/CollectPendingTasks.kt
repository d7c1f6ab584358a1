/*
 * Merges pending-approval task queries from several homes into one live list: one coroutine per
 * home updates a shared map, then emits all homes' tasks newest first.
 */
package app.fixy.home.data

import app.fixy.home.data.fs.docsFlow
import app.fixy.home.data.fs.whereEq
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.launch

/** Live tasks awaiting approval across all [homeIds], newest first. */
fun SyncRepository.observePendingTasks(homeIds: List<String>): Flow<List<Task>> = channelFlow {
  // Keyed by home id, so each snapshot replaces only that home's entries.
  val byHome = mutableMapOf<String, List<Task>>()
  for (hid in homeIds) {
    launch { collectPendingTasks(hid, byHome, this@channelFlow) }
  }
}

private suspend fun SyncRepository.collectPendingTasks(
  hid: String,
  byHome: MutableMap<String, List<Task>>,
  scope: ProducerScope<List<Task>>,
) {
  docsFlow(whereEq(tasksRef(hid), "pendingApproval", true)).collect { docs ->
    byHome[hid] =
      docs.mapNotNull { d -> docToTask(d, hid) }
    // Homes that have not reported yet add nothing, and an empty homeIds sends nothing at all.
    scope.send(byHome.values.flatten().sortedByDescending { it.createdAt })
  }
}
