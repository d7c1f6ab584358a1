package app.fixy.home.data

import app.fixy.home.data.fs.Doc
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** Maps document lists to contractors sorted by name ignoring case. */
fun SyncRepository.observeContractorsIn(source: Flow<List<Doc>>): Flow<List<Contractor>> =
  source.map { docs ->
    docs.mapNotNull { docToContractor(it) }.sortedBy { it.name.lowercase() }
  }
