// Stand-in for an R8-merged handler class of Compose foundation's text context menu; it keeps what it captured.
package handlers

class DispatchingHandler(val kind: Int, val first: Any?, val second: Any?)
