// Stand-in under a made-up name: a view's attach count and listener, as app.ui.actions.CleanupAction kind 1 releases
// them (d1.m2_2, DispatchLambda 24's insets holder, is one).
package layout

open class ViewAttachState {
    @JvmField var attachCount = 0
    @JvmField var attachListener: android.view.View.OnAttachStateChangeListener? = null
}
