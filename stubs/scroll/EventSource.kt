// Stand-in for a source of events merged into TaskCoroutine (its else case drains them).
package scroll

class EventSource { @JvmField val events = kotlinx.coroutines.channels.Channel<Any?>(kotlinx.coroutines.channels.Channel.UNLIMITED) }
