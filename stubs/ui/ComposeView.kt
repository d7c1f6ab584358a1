// Stand-in for ui.ComposeView (Compose's ComposeView, a FrameLayout): hosts one stand-in composition and renders its
// node tree as plain Android views (standin.Render). Child 0 is the content, child 1 the overlay layer for dialogs,
// menus and sheets (tagged "dialog").
package ui

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.LinearLayout
import standin.Recomposer
import standin.StandInComposer
import standin.UiNode

open class ComposeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {

    val composer = StandInComposer(this)
    val contentLayer = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
    val overlayLayer = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL; tag = "dialog"; visibility = GONE }
    private var composed = false

    init {
        addView(contentLayer, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(overlayLayer, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    fun setParentCompositionContext(parent: Any?) {}

    fun setContent(content: () -> Unit) {
        composer.content = content
        if (isAttachedToWindow) compose()
    }

    private fun compose() {
        Recomposer.register(composer)
        composed = true
        composer.recompose()
    }

    fun disposeComposition() {
        back.remove()
        if (composed) composer.dispose()
        composed = false
    }

    /** The node tree of the last pass (tests and the shell may print it). */
    val tree: UiNode get() = composer.root

    fun render(root: UiNode) = standin.Render.render(this, root)

    private var topOverlay: UiNode? = null
    private val back = object : androidx.activity.OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            topOverlay?.let { node -> standin.Render.act { standin.Functions.call0(node["onDismissRequest"]) } }
        }
    }

    /** While a dialog, menu or sheet shows, the system back dismisses the top one (its onDismissRequest). */
    fun overlayOpened(node: UiNode?) {
        val wasOpen = topOverlay != null
        topOverlay = node
        back.isEnabled = node != null
        val owner = context as? androidx.activity.OnBackPressedDispatcherOwner ?: return
        if (node != null && !wasOpen) { back.remove(); owner.onBackPressedDispatcher.addCallback(back) }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (!composed && composer.content != null) compose()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        disposeComposition()
    }
}
