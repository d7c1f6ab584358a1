// Stand-in for a UI library's frame callback task: runs its action once per execute().
package render

class FrameTask(private val action: Runnable) {
    companion object {
        @JvmStatic fun execute(task: FrameTask) = task.action.run()
    }
}
