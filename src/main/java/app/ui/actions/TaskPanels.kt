package app.ui.actions

/**
 * The task section TaskActionLambda's last kind restarts (a task, a list, a flag and three callbacks). No file holds it
 * and nothing builds that lambda, so no line tells what it draws: it draws nothing.
 */
object TaskPanels {
    @JvmStatic
    fun TaskSection(task: app.fixy.home.data.Task, items: List<*>, flag: Boolean, first: nc.c_2, second: nc.f_2, third: nc.c_2,
                    composer: Any?, changed: Int) {}
}
