// Stand-in for Guava's ListenableFuture under a made-up name: a future (the completion listener is never asked for).
package async

interface PendingFuture : java.util.concurrent.Future<Any?>
