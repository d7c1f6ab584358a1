// Stand-in under a made-up name: a view's window-insets animation callback setter (field: the reflective handle it
// would use; none here), as app.ui.actions.CleanupAction kind 1 clears it.
package views;

import android.view.View;
import android.view.WindowInsetsAnimation;

import java.lang.reflect.Field;

public final class ViewFields {
    public static Field field;

    public static void setCallback(View view, WindowInsetsAnimation.Callback callback) {
        view.setWindowInsetsAnimationCallback(callback);
    }
}
