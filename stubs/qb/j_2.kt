// Stand-in for R8 class qb.j_2 (a bag R8 merged): WorkManager's cancel-by-id (c), handed on to the real WorkManager.
package qb

import java.util.UUID

object j_2 {
    @JvmStatic fun c(workManager: l7.o_2, id: String) {
        workManager.cancelWorkById(UUID.fromString(id))
    }
}
