// Stand-in for R8 class t7.i (several library classes R8 merged): datatransport's client-metrics builder (a = time
// window, b = log source metrics, c = global metrics, d = app namespace) and its work initializer (b = the event
// store, c = the work scheduler) share these fields.
package t7

class i {
    @JvmField var a: Any? = null
    @JvmField var b: MutableList<Any?>? = null
    @JvmField var c: Any? = null
    @JvmField var d: Any? = null
}
