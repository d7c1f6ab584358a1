// Stand-in (R8 name) for androidx.datastore's DataStore: its data flow and its update call.
package t5

interface e_2 {
    val data: dd.i

    suspend fun c(transform: nc.e_2): Any?
}
