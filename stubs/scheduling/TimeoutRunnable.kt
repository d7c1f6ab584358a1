// Stand-ins for a library's scheduled timeout under made-up names: the controller that holds the scheduler, and the
// runnable it schedules (kind 0: client.plugin.PluginHandle kind 12's 2-second timeout). Nothing builds that handle in
// this app, so the timeout does nothing.
package scheduling

import java.util.concurrent.ScheduledExecutorService

class ScheduledController(@JvmField val scheduler: ScheduledExecutorService)

class TimeoutRunnable(@JvmField val target: Any?, @JvmField val kind: Int) : Runnable {
    override fun run() {}
}
