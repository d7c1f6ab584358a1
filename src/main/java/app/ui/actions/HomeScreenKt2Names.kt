package app.ui.actions

import androidx.compose.ui.graphics.vector.ImageVector

/** The name the Java restart lambdas call HomeScreenKt2.kt's composables under (its file class is HomeScreenKt2Kt). */
object HomeScreenKt2 {
    /** [EditableField] in its compiled form (HomeTabsLambda 1): the one in ProfileScreenParts. */
    @JvmStatic
    fun EditableField(icon: ImageVector, label: String, tint: Long, textColor: Long, badge: Int?, value: String?, onClick: nc.a_2,
                      composer: androidx.compose.runtime.Composer?, changed: Int, default: Int) =
        app.ui.actions.EditableField(icon, label, tint, textColor, badge, value, onClick, composer, changed, default)

    /** [SoundPicker] in its compiled form (TaskCategoryLambda 1). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun SoundPicker(title: String, subtitle: String, options: ArrayList<*>, selected: Int, onSelect: nc.c_2, dismiss: nc.a_2,
                    composer: Any?, changed: Int) =
        app.ui.actions.SoundPicker(title, subtitle, options as List<String>, selected, { onSelect.invoke(it) }, { dismiss.invoke() })

    /** The same with the icon typed as the made-up vector.ImageVector (CalendarScreenLambda's notification and calendar rows). */
    @JvmStatic
    fun EditableField(icon: vector.ImageVector, label: String, tint: Long, textColor: Long, badge: Int?, value: String?, onClick: nc.a_2,
                      composer: androidx.compose.runtime.Composer?, changed: Int, default: Int) =
        EditableField(icon as ImageVector, label, tint, textColor, badge, value, onClick, composer, changed, default)

    /** [InfoDialog] in its compiled form (ScreenContentLambda3 23). */
    @JvmStatic fun InfoDialog(onDismiss: nc.a_2, composer: Any?, changed: Int) = app.ui.actions.InfoDialog { onDismiss.invoke() }
}
