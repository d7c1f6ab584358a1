// Stand-in for a request listener's handle in CameraX camera2's request monitor.
package requests

class ListenerHandle(@JvmField val listener: Any?)
