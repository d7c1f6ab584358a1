// Stand-ins for library observer and callback types merged by R8 into app.adapter: a state observer (a LiveData
// Observer) and a camera capture session callback.
package app.adapter

import androidx.lifecycle.Observer

open class StateObserver(private val onState: (Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(value: Any?) = onState(value)
}

open class SessionCallback
