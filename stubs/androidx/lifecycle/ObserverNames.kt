// Stand-in names (R8) from androidx.lifecycle: h0_2 = Observer with its callback under the R8 name l (a real Observer
// underneath), m0_2 = the suspend block a Firestore transaction runs.
package androidx.lifecycle

interface h0_2<T> : Observer<T> {
    fun l(value: T)

    override fun onChanged(value: T) = l(value)
}

interface m0_2
