// Stand-in for Compose UI's merged view lambdas under a made-up name. Kind 4: the InputMethodManager of the view that
// client.plugin.PluginHandle (kind 8) holds in its first slot.
package lambdas

import android.view.View

class ViewLambda(@JvmField val owner: client.plugin.PluginHandle<*>, @JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? = (owner.first as View).context.getSystemService("input_method")
}
