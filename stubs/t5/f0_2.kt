// Stand-in (R8 name) for androidx.datastore's writer of a new value (HomeActionJob kind 4 calls b).
package t5

fun interface f0_2<T> {
    suspend fun b(value: T)
}
