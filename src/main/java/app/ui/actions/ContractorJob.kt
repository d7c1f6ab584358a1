package app.ui.actions

import app.fixy.home.data.Contractor
import kotlinx.coroutines.CoroutineScope

/**
 * What TaskClickAction kind 9 launches for a contractor with two states. Nothing builds that kind and no line says what
 * the job does, so it completes at once.
 */
class ContractorJob(private val contractor: Contractor, private val first: androidx.compose.runtime.MutableState<*>,
                    private val second: androidx.compose.runtime.MutableState<*>, continuation: Any?, private val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {}
}
