// Stand-ins (R8 names) for Material3's accessibility listener (u0_2: the state listener, with its touch-exploration
// listener d and services-state listener e), the API-33 remove call (r0_2.b), and the tooltip's show animation
// (v_2; the UI engine animates none, so it ends at once).
package d2

import android.view.accessibility.AccessibilityManager

class u0_2 : AccessibilityManager.AccessibilityStateChangeListener {
    /** Whether accessibility is on (DispatchLambda 25 sets it on resume). */
    @JvmField val c: androidx.compose.runtime.MutableState<Any?> = androidx.compose.runtime.mutableStateOf(false)
    @JvmField var d: Touch? = null
    @JvmField var e: Services? = null

    override fun onAccessibilityStateChanged(enabled: Boolean) { c.value = enabled }

    /** The touch-exploration listener and its state a. */
    class Touch : AccessibilityManager.TouchExplorationStateChangeListener {
        @JvmField val a: androidx.compose.runtime.MutableState<Any?> = androidx.compose.runtime.mutableStateOf(false)
        override fun onTouchExplorationStateChanged(enabled: Boolean) { a.value = enabled }
    }

    /** The API-33 services-state listener and its two states (a and b). */
    class Services : AccessibilityManager.AccessibilityServicesStateChangeListener {
        @JvmField val a: androidx.compose.runtime.MutableState<Any?> = androidx.compose.runtime.mutableStateOf(false)
        @JvmField val b: androidx.compose.runtime.MutableState<Any?> = androidx.compose.runtime.mutableStateOf(false)
        override fun onAccessibilityServicesStateChanged(manager: AccessibilityManager) {
            a.value = a(manager)
            b.value = c(manager)
        }
    }

    companion object {
        /** The two service states DispatchLambda 25 reads on API 33 (the engine reports none). */
        @JvmStatic fun a(manager: AccessibilityManager): Boolean = false
        @JvmStatic fun c(manager: AccessibilityManager): Boolean = false
    }
}

object r0_2 {
    @JvmStatic fun a(manager: AccessibilityManager, listener: AccessibilityManager.AccessibilityServicesStateChangeListener) {
        manager.addAccessibilityServicesStateChangeListener(listener)
    }

    @JvmStatic fun b(manager: AccessibilityManager, listener: AccessibilityManager.AccessibilityServicesStateChangeListener) {
        manager.removeAccessibilityServicesStateChangeListener(listener)
    }
}

class v_2(@JvmField val a: Any?, completion: Any?, @JvmField val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, continuation: Any?): Any? = Unit
}
