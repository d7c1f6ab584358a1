// Stand-in for the R8-merged view-tree owner helpers of androidx.lifecycle:
// d/h = ViewTreeLifecycleOwner get/set, e/i = ViewTreeViewModelStoreOwner get/set.
package androidx.lifecycle

import android.view.View

object v0_2 {
    @JvmStatic fun d(view: View): LifecycleOwner? = view.findViewTreeLifecycleOwner()

    @JvmStatic fun h(view: View, owner: LifecycleOwner?) = view.setViewTreeLifecycleOwner(owner)

    @JvmStatic fun e(view: View): ViewModelStoreOwner? = view.findViewTreeViewModelStoreOwner()

    @JvmStatic fun i(view: View, owner: ViewModelStoreOwner?) = view.setViewTreeViewModelStoreOwner(owner)

    /** LegacySavedStateHandleController.attachHandleIfNeeded (app.adapter2.MultiDelegate): the engine keeps no saved state. */
    @JvmStatic fun a(model: b1_2, registry: Any?, lifecycle: Any?) {}
}
