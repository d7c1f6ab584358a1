// Guava's ListenableFuture under the made-up name concurrent.ResultFuture: the project's async.PendingFuture.
package concurrent

typealias ResultFuture = async.PendingFuture
