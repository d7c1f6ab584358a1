// Stand-in names (R8) for androidx.lifecycle's LiveData (e0_2) and MutableLiveData (g0_2); both are the real classes
// underneath, so values and observers pass between the names. f() = observeForever, i() = removeObserver.
package androidx.lifecycle

open class e0_2<T> : MutableLiveData<T>() {
    @Suppress("UNCHECKED_CAST")
    fun f(observer: Observer<*>) = observeForever(observer as Observer<in T>)

    @Suppress("UNCHECKED_CAST")
    fun i(observer: Observer<*>) = removeObserver(observer as Observer<in T>)
}

open class g0_2<T> : e0_2<T>()
