package app.deadlines

import app.fixy.home.data.Deadline
import app.fixy.home.data.RepositoryProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** What a deadline row can do besides editing: delete the deadline of the user [uid], in [scope]. */
class DeadlineActions(private val scope: CoroutineScope, private val uid: String) {
    fun delete(deadline: Deadline) {
        scope.launch { RepositoryProvider.deadlines.delete(uid, deadline) }
    }
}
