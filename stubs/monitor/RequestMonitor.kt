// Stand-in for CameraX camera2's request monitor: the handles of the requests it still waits on.
package monitor

class RequestMonitor {
    @JvmField val listeners: Any = ArrayList<Any?>()
}
