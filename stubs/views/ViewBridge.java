// Stand-in under a made-up name: a view's window-insets listener setter, as app.ui.actions.CleanupAction kind 1 clears it.
package views;

import android.view.View;

public final class ViewBridge {
    public static void setListener(View view, View.OnApplyWindowInsetsListener listener) {
        view.setOnApplyWindowInsetsListener(listener);
    }
}
