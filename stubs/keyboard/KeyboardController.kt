// Stand-in for a UI library's software keyboard controller: shows and hides the keyboard of a view through
// InputMethodManager, or hands on to the controller it wraps.
package keyboard

import android.view.View
import android.view.inputmethod.InputMethodManager

open class KeyboardController(private val view: View?) {
    @JvmField var delegate: Any = this

    open fun show() {
        val v = view ?: return
        (v.context.getSystemService("input_method") as InputMethodManager).showSoftInput(v, 0)
    }

    open fun hide() {
        val v = view ?: return
        (v.context.getSystemService("input_method") as InputMethodManager).hideSoftInputFromWindow(v.windowToken, 0)
    }
}
