package app.fixy.home.data

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf

/** Switches to contractors flow when [homeIds] emits; empty id → empty list. */
fun SyncRepository.observeContractors(homeIds: Flow<String>): Flow<List<Contractor>> =
  homeIds.flatMapLatest { hid ->
    if (hid.isEmpty()) flowOf(emptyList()) else observeContractorsFlow(hid)
  }
