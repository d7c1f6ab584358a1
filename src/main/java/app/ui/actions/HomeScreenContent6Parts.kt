package app.ui.actions

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import app.fixy.home.data.Home

// Parts HomeScreenContent6 calls and no file holds under these names, written from its calls.

/** Kind 1's top-bar content argument: the chat's colors, as ProfileContent2 kind 0 hands them. */
typealias TopBarAction = MessageColors

/** The shown name of a stored name (kind else: the assignee and helpers): the label resolver ([LocalTextResolver]). */
val LocalContactNames get() = LocalTextResolver

/** Kind 5's options (key, label) followed by a custom entry: the task editor's repeat intervals (days, label). */
val menuOptions: List<Pair<String, String>> get() = repeatIntervals

/** Kind 6's template chips (label, title): no file gives the templates, so there are none. */
val taskTemplates: List<Pair<String, String>> = emptyList()

/** Kind 3's screen modifier in its compiled form (composer first): the screen background of [screenContent]. */
fun screenContent(composer: Any?, modifier: Modifier): Modifier = modifier.screenContent()

/** One line of the task card (kind else): the icon, the label and the value. */
@Composable
fun detailRow(icon: ImageVector, label: String, value: String, composer: Any?, changed: Int) {
    Row(Modifier.padding(vertical = 2.dp)) {
        Icon(icon, contentDescription = null)
        Text("$label: ", style = MaterialTheme.typography.labelMedium)
        Text(value)
    }
}

object HomeScreenLambdas {
    /** Kind 0's card action icon: no file says which icon, so it draws nothing. */
    @JvmField val cardActionIcon = q2.e_2({ _: Any?, _: Any? -> }, true, 0)
    /** The button beside "Коллеги" (kind 2): "Написать по Fixy-ID", the chat list's label for it. */
    @JvmField val colleaguesButtonContent = q2.e_2(ComposeButtonLambda(25), true, 1)
    /** The copy button beside "Ваш Fixy-ID" (kind 2): the chat list's small "Скопировать". */
    @JvmField val copyIdButtonContent = q2.e_2(ComposeButtonLambda(26), true, 2)
}

object TaskScreenLambdas {
    /** The custom entry after kind 5's options: no file gives its text, so it draws nothing. */
    @JvmField val customItemText = q2.e_2({ _: Any?, _: Any? -> }, true, 0)
    /** Kind 7's first chip, the one for all folders. */
    @JvmField val allChipLabel = q2.e_2({ _: Any?, _: Any? -> Text("Все") }, true, 1)
    /** Kind 8's top-bar action (the task editor's delete, TaskActions 20): no file says which icon, so it shows "Удалить". */
    @JvmField val topBarActionIcon = q2.e_2({ _: Any?, _: Any? -> Text("Удалить") }, true, 2)
}

/** A plain text label (kinds 4–7). */
class TextLabel(private val text: String, private val kind: Int) : (Any?, Any?) -> Unit {
    override fun invoke(composer: Any?, changed: Any?) = Text(text)
}

/** Kind 1's top-bar action of a task chat: opens the chat's task. */
class RouteActions(private val kind: Int, private val nav: o6.x_2, private val route: TaskRoute) : () -> Unit {
    override fun invoke() = nav.navigate("task/" + route.taskId.toRouteSegment())
}

/** Kind 2's button beside "Коллеги": sets its state (kind 18), as the app's buttons that open a dialog do. */
class StateActions(private val state: g2.a1_2, private val kind: Int) : () -> Unit {
    override fun invoke() { state.value = true }
}

/** Kind 2's copy button: puts the Fixy-ID on the clipboard. */
class ClipboardActions(private val clipboard: x3.z0_2, private val text: String, private val kind: Int) : () -> Unit {
    override fun invoke() { (clipboard as x3.i).c(h4.g_2(text)) }
}

/** A client's card (kind 3): the home's name and address, as the clients screen lists them. */
class HomeCardContent(private val kind: Int, private val home: Home, private val nav: o6.x_2) : (Any?, Any?, Any?) -> Unit {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?) {
        Column(Modifier.padding(12.dp)) {
            Text(home.name, style = MaterialTheme.typography.titleMedium)
            if (home.address.isNotBlank()) Text(home.address)
        }
    }
}

/** A menu item's choice (kinds 4, 5): hands [value] on and closes the menu. */
@Suppress("UNCHECKED_CAST")
class SelectActions(private val onSelect: Function1<*, *>, private val value: String, private val expanded: g2.a1_2, private val kind: Int) : () -> Unit {
    override fun invoke() {
        (onSelect as (String) -> Any?)(value)
        expanded.value = false
    }
}

/** Kind 5's custom entry: closes the menu and runs [onCustom]. */
class MenuActions(private val onCustom: () -> Unit, private val expanded: g2.a1_2, private val kind: Int) : () -> Unit {
    override fun invoke() {
        expanded.value = false
        onCustom()
    }
}

/** A template chip (kind 6): its title becomes the name; the chip is disabled once the title is used. */
class TemplateActions(private val title: String, private val name: g2.s2_2, private val group: g2.a1_2, private val items: g2.s2_2,
                      private val kind: Int) : () -> Unit {
    override fun invoke() { (name as g2.a1_2).value = title }
}

/** A folder chip (kind 7): selects its folder ([folder] of the first chip is the "all" value). */
class FolderSelect(private val folder: String, private val selected: g2.a1_2, private val kind: Int) : () -> Unit {
    override fun invoke() { selected.value = folder }
}

/** Kind 2 of the name mapping: a helper's stored name to the name shown ([resolver]). */
class MapperActions(private val kind: Int, private val resolver: (String) -> Any?) : (String) -> CharSequence {
    override fun invoke(name: String): CharSequence = resolver(name)?.toString() ?: name
}
