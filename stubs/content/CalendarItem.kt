// Stand-in for androidx.activity.compose's default layout parameters of the activity's content view.
package content

import android.view.ViewGroup

object CalendarItem {
    val layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
}
