// Stand-in for a library's closed/cancelled status flags.
package status

class Status {
    @JvmField var closed = false
    @JvmField var cancelled = false
}
