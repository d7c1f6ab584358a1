// Stand-in for a UI library's merged lambda class under the made-up name lambdas.ViewLambda. Kind 4 is the lazy of
// client.plugin.PluginHandle kind 8 (a view with its keyboard controller): the view's InputMethodManager. No other
// kind is built.
package lambdas

import android.content.Context
import android.view.View
import client.plugin.PluginHandle

class ViewLambda(private val owner: Any?, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        4 -> ((owner as PluginHandle<*>).first as View).context.getSystemService(Context.INPUT_METHOD_SERVICE)
        else -> throw UnsupportedOperationException("ViewLambda kind $kind")
    }
}
