// Written from HomeContentLambda2's calls (no file holds these names). Where the project has the part under another name,
// the member hands on to it (AttachmentPicker, VehicleCard, showHistoryItem, ProfileHeader, TaskDetails, StyledText,
// presetAmounts, createSubtask/createCategory); the rest is the plainest drawing of the data handed in, no words added.
// Empty slots and readings to review are listed in the notes (TabLabel, StateTabLabel, FilterSheet, the button labels).
package app.ui.actions

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import app.fixy.home.data.PublicProfile
import app.fixy.home.data.Subtask
import app.fixy.home.data.Task
import app.fixy.home.data.TaskHistory
import app.fixy.home.data.Vehicle
import kotlinx.coroutines.CoroutineScope

/** An item's text in the plain lists below: a step's name, else the item as text. */
private fun itemText(item: Any?): String = (item as? Subtask)?.name ?: item.toString()

object ChecklistComposables {
    /** A list of [items] (steps), a tap on the list runs [onClick]; [onItemChange] no line says when. */
    @JvmStatic fun Checklist(items: List<*>, onClick: Function0<*>, onItemChange: Function2<*, *, *>, composer: Any?, changed: Int) =
        Column(Modifier.clickable { onClick.invoke() }) { items.forEach { Text(itemText(it)) } }
}

object TaskComposables {
    /** A task's card: its title, a tap runs [onClick]. */
    @JvmStatic fun TaskCard(task: Task, onClick: Function0<*>, onChange: Function2<*, *, *>, composer: Any?, changed: Int) =
        Column(Modifier.clickable { onClick.invoke() }) { Text(task.title) }
}

object VehicleComposables {
    /** The vehicle's card in its compiled form: [VehicleCard]. */
    @JvmStatic fun VehicleCard(vehicle: Vehicle, modifier: w2.q_2?, onChange: Function1<*, *>, composer: Any?, changed: Int) =
        app.ui.actions.VehicleCard(vehicle)
}

object PublicProfileComposables {
    /** A public profile's card: [ProfileHeader], a tap runs [onClick]. */
    @JvmStatic fun PublicProfileCard(profile: PublicProfile, onClick: Function0<*>, onDismiss: Function0<*>, composer: Any?, changed: Int) =
        ProfileHeader(profile, Modifier.clickable { onClick.invoke() }, null, false)
}

object FilterComposables {
    /** A filter sheet over [selection]: no file says which filters it lists, so it draws nothing. */
    @JvmStatic fun FilterSheet(selection: Set<*>, onClick: Function0<*>, onChange: Function1<*, *>, composer: Any?, changed: Int) {}
}

object TaskScreens {
    /** The attachment picker in its compiled form: [AttachmentPicker]. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun AttachmentPicker(items: List<*>, existing: List<*>, title: String, onChange: Function1<*, *>, composer: Any?, changed: Int) =
        app.ui.actions.AttachmentPicker(items, existing.map { it.toString() }, title) { (onChange as (Any?) -> Any?).invoke(it) }

    /** A small caption: [StyledText]. */
    @JvmStatic fun Caption(text: String, modifier: Any?, color: Long, fontSize: Long, fontWeight: Any?, style: Any?, textAlign: Any?,
                           maxLines: Int, composer: Any?, changed: Int, default: Int) =
        StyledText(text, modifier, color, fontSize, fontWeight, style, textAlign, maxLines, composer, changed, default)

    /** The tip form's field labels, as the tip dialog (AmountDialogBody) words them; the note's placeholder no file gives. */
    @JvmField val amountFieldLabel = q2.e_2({ _: Any?, _: Any? -> Text("Сумма чаевых, ₽") }, true, 0)
    @JvmField val noteFieldLabel = q2.e_2({ _: Any?, _: Any? -> Text("Комментарий к чаевым") }, true, 0)
    @JvmField val noteFieldPlaceholder = q2.e_2({ _: Any?, _: Any? -> }, true, 0)
    /** Button labels: the words their names give; the contractor button's label no file gives, so it draws nothing. */
    @JvmField val confirmButtonLabel = ButtonKt.confirmLabel
    @JvmField val pickButtonLabel = q2.e_2({ _: Any?, _: Any? -> Text("Выбрать") }, true, 0)
    @JvmField val createButtonLabel = q2.e_2({ _: Any?, _: Any? -> Text("Создать") }, true, 0)
    @JvmField val contractorButtonLabel = q2.e_2({ _: Any?, _: Any? -> }, true, 0)
}

object SelectionDialog {
    /** A selection dialog's content: its title; a tap picks ([onPick]). */
    @JvmStatic fun Content(title: String, onDismiss: Function0<*>, onPick: Function0<*>, composer: Any?, changed: Int) =
        Text(title, Modifier.clickable { onPick.invoke() })
}

/** The tip amounts offered as chips: the tip dialog's [presetAmounts]. */
object TipAmounts {
    @JvmField val amounts: List<Double> = presetAmounts
}

/** A tip chip's label: the amount in the entry's currency, as the tip dialog shows it. */
class AmountLabel(private val amount: Double, private val history: TaskHistory) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? = Text(formatCurrency(history.currency, amount))
}

/** A tab's label over a state: no file gives its text, so it draws nothing. */
class TabLabel(private val state: Any?, private val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? = Unit
}

/** The second tab's label over a state: no file gives its text, so it draws nothing. */
class StateTabLabel(private val state: Any?, private val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? = Unit
}

/**
 * Creates a named thing with its flag (a title, the delegated flag, the holder the result goes to, the busy flag): kind 0
 * is [createCategory], kind 1 [createSubtask] (the first commit's two jobs of this shape; createSubtask had no caller).
 */
@Suppress("UNCHECKED_CAST")
class SaveNameJob(private val name: String, private val checked: Boolean, private val state: g2.a1_2, private val otherState: g2.a1_2,
                  completion: Any?, private val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 0) createCategory(name, checked, state as androidx.compose.runtime.MutableState<String?>,
            otherState as androidx.compose.runtime.MutableState<Boolean>)
        else createSubtask(name, checked, state as androidx.compose.runtime.MutableState<List<Subtask>>,
            otherState as androidx.compose.runtime.MutableState<Boolean>)
    }
}
