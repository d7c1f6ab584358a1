// Stand-in for the platform text-input session that HomeCoroutine kind 21 (the field's input method session)
// builds. The engine's EditText talks to the input method itself, so the app starts that kind not.
package textinput

import android.view.View

/** Receives the input method's edits. */
interface InputListener {
    fun onEdit(text: CharSequence)
}

class InputCallbacks(val listener: InputListener)

/** The view's cursor and layout trackers. */
class ViewTrackers(val view: View)

class InputSession(val view: View, val callbacks: InputCallbacks, val trackers: ViewTrackers)

/** Holds the session while the input method runs. */
class SessionHolder {
    var current: InputSession? = null
}
