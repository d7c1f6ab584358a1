package state

/** Whose profile is being loaded ([first]) and whose is loaded ([second]), so one user is not loaded twice. */
class PendingOperation {
    var first: String? = null
    var second: String? = null

    var pendingUid: String?
        get() = first
        set(value) { first = value }
    var uid: String?
        get() = first
        set(value) { first = value }
    var loadedUid: String?
        get() = second
        set(value) { second = value }

    fun finishLoading(uid: String) {
        if (first == uid) first = null
    }
}
