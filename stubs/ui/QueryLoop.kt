// Stand-in for Room's flow query loop (HomeCoroutine kind 19): each table change re-runs the query and sends its
// result on; the observer is removed when the loop ends.
package ui

import androidx.room.RoomDatabase
import db.QueryCallable
import db.TableObserver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlin.coroutines.Continuation

class QueryLoop(
    private val db: RoomDatabase,
    private val observer: TableObserver,
    private val observerChannel: Channel<Unit>,
    private val callable: QueryCallable,
    private val resultChannel: Channel<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        db.invalidationTracker.addObserver(observer)
        try {
            for (signal in observerChannel) resultChannel.send(callable.call())
        } finally {
            db.invalidationTracker.removeObserver(observer)
        }
    }
}

