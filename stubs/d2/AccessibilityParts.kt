// Stand-ins (R8 names) for Material3's accessibility listener (u0_2: the state listener, with its touch-exploration
// listener d and services-state listener e), the API-33 remove call (r0_2.b), and the tooltip's show animation
// (v_2; the UI engine animates none, so it ends at once).
package d2

import android.view.accessibility.AccessibilityManager

class u0_2 : AccessibilityManager.AccessibilityStateChangeListener {
    @JvmField var d: AccessibilityManager.TouchExplorationStateChangeListener? = null
    @JvmField var e: Any? = null

    override fun onAccessibilityStateChanged(enabled: Boolean) {}
}

object r0_2 {
    @JvmStatic fun b(manager: AccessibilityManager, listener: AccessibilityManager.AccessibilityServicesStateChangeListener) {
        manager.removeAccessibilityServicesStateChangeListener(listener)
    }
}

class v_2(@JvmField val a: Any?, completion: Any?, @JvmField val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, continuation: Any?): Any? = Unit
}
