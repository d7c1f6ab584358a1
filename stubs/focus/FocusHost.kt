// Stand-in for the focus owner HomeCoroutine kind 16 asks.
package focus

class FocusHost(var hasFocus: Boolean)
