// Stand-in for WorkManager's cancel helper: cancels a work spec by id through the real WorkManagerImpl.
package cancellation

import execution.WorkManagerCore
import java.util.UUID

object CancelHelper {
    @JvmStatic fun cancel(workManager: WorkManagerCore, workSpecId: String?) {
        workManager.cancelWorkById(UUID.fromString(workSpecId))
    }
}
