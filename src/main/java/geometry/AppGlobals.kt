package geometry

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import androidx.compose.material.icons.filled.Person
import app.fixy.home.widget.TasksWidget

/** Process-wide globals of the app. */
object AppGlobals {
    /** The application, set by FixyApp.onCreate before anything reads it. */
    @JvmField var context: Context? = null

    val appContext: Context get() = context!!

    /** Plays the app's sound [name] (a raw resource), as the sound pickers preview it. */
    @JvmStatic fun playSound(name: String) = app.util.playSound(name)

    /** The icon before a task's assignee (TaskItemContent2). */
    @JvmStatic fun assigneeIcon() = androidx.compose.material.icons.Icons.Default.Person

    /** Redraws every tasks widget from the entries stored in prefs `fixy_widget`. */
    @JvmStatic fun refreshWidgets(context: Context) {
        val manager = AppWidgetManager.getInstance(context)
        TasksWidget().onUpdate(context, manager, manager.getAppWidgetIds(ComponentName(context, TasksWidget::class.java)))
    }

    /** Guava's toStringHelper, merged into this R8 bag (client.plugin.PluginHandle kind 7). */
    @JvmStatic fun toStringHelper(self: Any) = ToStringHelper(self)

    /** Redraws the tasks widget after its stored entries were cleared. */
    @JvmStatic fun reset(context: Context) = refreshWidgets(context)

    /** The icon of the "Задание" button (ActionLambda5 13). */
    val task get() = androidx.compose.material.icons.Icons.named("Assignment")

    /** The icon of "Как назвать у себя" in a profile's footer (HomeScreenContent7). */
    @JvmStatic fun aliasIcon() = androidx.compose.material.icons.Icons.named("Edit")

    /** The "Ещё" button's icon (ScreenRouter 1), built once from its path and kept here. */
    @JvmField var appsIcon: vector.ImageVector? = null

    /** The icon of OptionContent's "Изменить" and of ContentLambda5's edit button. */
    @JvmStatic fun editIcon() = androidx.compose.material.icons.Icons.named("Edit")
    @JvmStatic fun edit() = editIcon()
}
