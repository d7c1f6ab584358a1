// Stand-in for an R8 cast helper (package c): m hands a listener on as the API-33 services-state listener type.
package c

import android.view.accessibility.AccessibilityManager

object r_2 {
    @JvmStatic fun m(listener: Any?): AccessibilityManager.AccessibilityServicesStateChangeListener =
        listener as AccessibilityManager.AccessibilityServicesStateChangeListener
}
