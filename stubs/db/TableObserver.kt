// Stand-in for Room's flow query parts that HomeCoroutine kind 19 (createFlow) reaches: an invalidation observer
// that signals a channel, and the query to re-run. The app starts that kind not.
package db

import androidx.room.InvalidationTracker
import kotlinx.coroutines.channels.SendChannel

class TableObserver(tables: Array<String>, private val channel: SendChannel<Unit>) : InvalidationTracker.Observer(tables) {
    override fun onInvalidated(tables: Set<String>) { channel.trySend(Unit) }
}

fun interface QueryCallable { fun call(): Any? }
