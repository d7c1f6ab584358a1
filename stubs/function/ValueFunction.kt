// Stand-in for a library's one-argument Function under a made-up name (app.adapter.AdapterWrapper wraps it).
package function

fun interface ValueFunction {
    fun apply(value: Any?): Any?
}
