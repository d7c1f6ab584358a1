// Stand-in for the image loader's request (androidx.lifecycle.HomeCoroutine kind 13).
package request

/** An image load request: what to load. */
class LoadRequest(val data: Any?)
