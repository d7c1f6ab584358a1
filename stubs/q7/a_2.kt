// Stand-in (R8 name) for a library callback that receives one value (TaskRunnable kind 1).
package q7

fun interface a_2 {
    fun a(value: Any?)
}
