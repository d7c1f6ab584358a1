// Stand-ins for a library's read-observation subscription managers under made-up names (app.adapter.AdapterWrapper
// runAndWatch): a manager watching one channel, promoted to a multi-channel one when a second channel is watched.
// The UI engine observes no reads, so the observer records nothing and watching does nothing.
package tracking

class WatchSet(@JvmField val elements: Array<Any?>, @JvmField val metadata: LongArray)

open class SubscriptionManager {
    @JvmField var channel: Any? = null
    @JvmField var subscriptions: WatchSet? = null
    @JvmField var singleSubscription: Any? = null

    open fun readObserverFor(channel: Any?): ((Any) -> Unit)? = null

    open fun beginWatching(channel: Any?) {}

    open fun finishWatching() {}

    open fun release() {}
}

class SingleChannelManager : SubscriptionManager()

class MultiChannelManager : SubscriptionManager() {
    @JvmField val pending = ArrayList<ChannelSubscription>()

    fun start() {}
}

class ChannelSubscription(@JvmField val channel: Any?, @JvmField val subscription: Any?)

class Watcher

object Preconditions {
    @JvmStatic fun fail(message: String): Nothing = throw IllegalStateException(message)
}
