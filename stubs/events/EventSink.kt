// Stand-in for a library's event sink: takes one payload.
package events

fun interface EventSink {
    fun deliver(payload: payloads.EventPayload)
}
