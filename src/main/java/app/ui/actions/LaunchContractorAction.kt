/*
 * Turns a callback argument into a coroutine launched in the given scope, with the kind choosing
 * the job; each job gets both states cast to the types it expects.
 */
package app.ui.actions

import androidx.compose.runtime.MutableState
import app.fixy.home.data.Contractor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LaunchContractorAction(
    private val scope: CoroutineScope,
    private val listState: MutableState<*>,
    private val selectedState: MutableState<*>,
    private val kind: Int,
) : (Any?) -> Unit {
    /**
     * Kind 0 expects a Contractor and starts ContractorSyncJob; any other kind expects a String
     * name and starts HomeSyncCoroutine. An argument of the wrong type fails the cast.
     */
    override fun invoke(p1: Any?): Unit = when (kind) {
        0 -> {
            val contractor = p1 as Contractor
            @Suppress("UNCHECKED_CAST")
            scope.launch(block = ContractorSyncJob(contractor, listState as MutableState<String?>, selectedState as MutableState<Boolean>, 0))
            Unit
        }
        else -> {
            val name = p1 as String
            @Suppress("UNCHECKED_CAST")
            scope.launch(block = HomeSyncCoroutine(name, listState as MutableState<String>, selectedState as MutableState<Boolean>))
            Unit
        }
    }
}
