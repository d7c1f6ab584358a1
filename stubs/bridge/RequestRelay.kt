// Stand-in for CameraX view's relay that hands a surface request on to its host.
package bridge

class RequestRelay(@JvmField val host: Any)
