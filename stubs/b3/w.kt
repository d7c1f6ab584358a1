// Stand-in for R8 class b3.w: FocusRequester.requestFocus in its static form.
package b3

object w {
    @JvmStatic fun a(requester: FocusRequester) = FocusRequester.requestFocus(requester)
}
