// Stand-in (R8 name) for WorkManager's serial executor as its task sees it: a() schedules the next task once one ends.
package t6

fun interface p_2 {
    fun a()
}
