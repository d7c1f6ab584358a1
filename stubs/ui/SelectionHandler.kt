// Stand-in for a text field's selection gesture handler (HomeCoroutine kind 22; the app starts it not).
package ui

/** The selection's drag and tap handler of a text field (HomeCoroutine kind 22). */
interface SelectionHandler {
    fun onTap(offset: Long)
}
