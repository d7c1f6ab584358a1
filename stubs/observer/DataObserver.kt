// Stand-in for CameraX's Observable.Observer under a made-up name: the state observer app.adapter.Listener, plus
// the error callback.
package observer

interface DataObserver : app.adapter.Listener {
    fun onError(e: Throwable)
}
