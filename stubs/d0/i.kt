// Stand-in for CameraX's Futures under an R8 name: d (nonCancellationPropagating) hands out the future to listen on.
package d0

object i {
    @JvmStatic fun d(future: Any?): com.google.common.util.concurrent.ListenableFuture<*> =
        future as com.google.common.util.concurrent.ListenableFuture<*>
}
