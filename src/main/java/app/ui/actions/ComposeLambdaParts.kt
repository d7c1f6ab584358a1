package app.ui.actions

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.fixy.home.data.SubtaskTemplate
import app.fixy.home.data.TaskHistory
import app.fixy.home.data.UserProfile
import app.fixy.home.data.Visit
import viewmodel.HomeViewModel

// The names ComposeLambda calls, each joined to the project's composable or action of the same values.

/** ComposeLambda 4/5: the screen of the navigator, the profile and the view model, [HomeComposables.ProfileScreen]; the
 *  session state is not read (a reading to review). */
object ProfileScreen {
    @JvmStatic fun render(state: viewmodel.ProfileState?, nav: o6.x_2, profile: UserProfile, viewModel: HomeViewModel, composer: Any?, changed: Int) =
        HomeComposables.ProfileScreen(nav, profile, viewModel)
}

/** A settings row (ComposeLambda 10) in the compiled form of the settings screen's [EditableField]. */
object SettingsItem {
    @JvmStatic fun render(icon: j3.f_2, label: String, tint: Long, textColor: Long, badge: Int?, value: String?, onClick: nc.a_2,
                          composer: Any?, changed: Int, default: Int) =
        EditableField(icon, label, tint, textColor, badge, value, onClick, composer as Composer?, changed, default)
}

/** The amount dialog in its compiled form (ComposeLambda 16): [showAmountDialog]. */
object PaymentAmountDialog {
    @JvmStatic fun render(history: TaskHistory?, onDismiss: nc.a_2, initial: Double?, onConfirm: nc.e_2, composer: Any?, changed: Int) =
        showAmountDialog(history, { onDismiss.invoke() }, initial) { amount, note -> onConfirm.invoke(amount, note) }
}

/** A visit's texts (ComposeLambda 18): its duration ([formatMinutes]) and its time as the report's work time gives it. */
object HomeScreensKt {
    @JvmStatic fun formatMinutes(minutes: Int): String = app.ui.actions.formatMinutes(minutes)
    @JvmStatic fun formatVisitTime(visit: Visit): String =
        formatDate(visit.startedAt) + " · " + visit.startedAt.formatDateTime().substringAfter(' ') +
            (visit.endedAt?.let { " – " + it.formatDateTime().substringAfter(' ') } ?: " – идёт")
}

/** The settings' backup rows (ComposeLambda 10: 0 export, 1 import): [BackupFileAction] over the same launchers. */
class FileActionLambda(private val launcher: v1.j_2, private val variant: Int) : nc.a_2 {
    override fun invoke(): Any? = BackupFileAction(launcher, variant).invoke()
}

/** The template dropdown's content (ComposeLambda 12): the title (typed, or a template's name), and a menu of the templates; a pick is
 *  TaskClickAction 8 (the template's name as the title, the menu closed, "Сохранить как шаблон" unticked). */
class TemplateMenuLambda(private val title: g2.a1_2, private val expanded: g2.a1_2, private val templates: List<*>,
                         private val saveAsTemplate: g2.a1_2) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = with(scope as ExposedDropdownMenuBoxScope) {
        OutlinedTextField(title.value as String, { title.value = it }, Modifier.menuAnchor(), label = { standin.Slots.call(HomeScreens.templateFieldLabel) },
            trailingIcon = { ExposedDropdownMenuDefaults.TrailingIcon(expanded.value as Boolean) })
        ExposedDropdownMenu(expanded.value as Boolean, { expanded.value = false }) {
            for (template in templates) DropdownMenuItem(text = { Text((template as SubtaskTemplate).name) },
                onClick = { TaskClickAction(template, title as Any?, expanded as Any?, saveAsTemplate as Any?, 8).invoke() })
        }
    }
}

/** The viewer's page (ComposeLambda 3, kind 0): the page's item of [pages] as an image. */
class PageContentLambda(private val pages: java.util.ArrayList<*>, private val kind: Int) : Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, page: Any?, composer: Any?, changed: Any?): Any? =
        coil.compose.AsyncImage(pages[page as Int], null, Modifier.fillMaxSize())
}
