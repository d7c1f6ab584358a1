// Stand-in (R8 name) for the future callback that CameraX's futures call: onSuccess and onFailure (A).
package d0

interface c_2<V> {
    fun onSuccess(result: V)

    fun A(e: Throwable)
}
