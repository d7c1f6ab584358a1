package geometry

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent

/** Process-wide globals of the app. */
object AppGlobals {
    /** The application, set by FixyApp.onCreate before anything reads it. */
    @JvmField var context: Context? = null

    val appContext: Context get() = context!!

    /** Asks the tasks widget to redraw from the entries stored in prefs `fixy_widget`. */
    @JvmStatic fun refreshWidgets(context: Context) {
        val widget = ComponentName(context, "app.fixy.home.widget.TasksWidget")
        val ids = AppWidgetManager.getInstance(context).getAppWidgetIds(widget)
        context.sendBroadcast(Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setComponent(widget)
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids))
    }
}
