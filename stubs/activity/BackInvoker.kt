// Stand-in for androidx.activity's hook that hands the platform's back-invoked dispatcher to OnBackPressedDispatcher
// (the synthetic accessor its merged lambda calls). BackDispatcher is OnBackPressedDispatcher under its made-up name.
package activity

import android.os.Build
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedDispatcher
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

typealias BackDispatcher = OnBackPressedDispatcher

open class HostActivity : ComponentActivity() {
    companion object {
        @JvmStatic
        fun `_access$addObserverForBackInvoker`(activity: HostActivity, dispatcher: BackDispatcher) {
            activity.lifecycle.addObserver(LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_CREATE && Build.VERSION.SDK_INT >= 33) {
                    dispatcher.setOnBackInvokedDispatcher(activity.onBackInvokedDispatcher)
                }
            })
        }
    }
}
