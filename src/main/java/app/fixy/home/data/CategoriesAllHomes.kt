package app.fixy.home.data

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.launch

/** Live merged categories across all [homeIds]; dedupes by id across homes; empty [homeIds] emits `emptyList()`. */
fun SyncRepository.observeCategoriesAllHomes(homeIds: List<String>): Flow<List<Category>> = channelFlow {
  if (homeIds.isEmpty()) {
    send(emptyList())
    return@channelFlow
  }
  val byHome = mutableMapOf<String, List<Category>>()
  for (hid in homeIds) {
    launch {
      categoriesFlowForHome(hid).collect { list ->
        byHome[hid] = list
        // associateBy keeps the last entry per id, so duplicates resolve to the home whose first
        // emission came latest.
        send(byHome.values.flatten().associateBy { it.id }.values.toList())
      }
    }
  }
}
