// Stand-in for Guava's FutureCallback under a made-up name: told a future's value or its failure.
package future

interface ResultCallback {
    fun onSuccess(result: Any?)
    fun onFailure(error: Throwable)
}
