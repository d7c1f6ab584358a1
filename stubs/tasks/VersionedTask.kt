// Stand-in for a CameraX camera2 control lambda: answers the control's version as it was read when the task was made.
package tasks

import camera2.CameraController
import java.util.concurrent.Callable

class VersionedTask(@JvmField val controller: CameraController, @JvmField val version: Int) : Callable<Int> {
    override fun call(): Int = version
}
