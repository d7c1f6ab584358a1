// Stand-ins (R8 names) for datatransport's client metrics (a_2: dropped events by log source; e is the empty one) and
// the reasons an event is dropped (c_2).
package f9

class a_2(@JvmField val droppedBySource: Map<Any, Any>) {
    companion object {
        @JvmField val e = a_2(emptyMap())
    }
}

enum class c_2 { REASON_UNKNOWN, MESSAGE_TOO_OLD, CACHE_FULL, PAYLOAD_TOO_BIG, MAX_RETRIES_REACHED, INVALID_PAYLOD, SERVER_ERROR }
