package b8

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.text.input.KeyboardType
import app.ui.actions.ComposeActionHandler
import app.ui.actions.DialogButtonContent
import app.ui.actions.VehicleContent
import androidx.compose.material3.TextButton
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app.fixy.home.data.Deadline
import app.fixy.home.data.HomeDocument
import app.fixy.home.data.UserProfile
import app.fixy.home.data.Vehicle
import app.ui.actions.AppAlertDialog
import app.ui.actions.ForwardPayload
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

// The parts b8/HomeActionsKt.kt's vehicle screens call (renderVehicleList, renderVehicleDetailScreen, renderVehicleForm),
// written from their callers; the app routes to these b8 screens (through app/ui/actions/VehicleScreens.kt).

/** The repositories x7.RepositoryProvider's one instance holds, under the names loadVehicleData reads. */
val x7.RepositoryProvider.assets get() = app.fixy.home.data.RepositoryProvider.assetsRepository
val x7.RepositoryProvider.sync get() = app.fixy.home.data.RepositoryProvider.syncRepository

/** A form field's change (kinds 22 to 29): the typed text into the field's state. */
class StateValueSetter(@JvmField val state: g2.a1_2, @JvmField val kind: Int) : nc.c_2 {
    override fun invoke(value: Any?): Any? { state.value = value; return Unit }
}

/** The notes field's change: the typed text into the notes state. */
class TextValueSetter(@JvmField val state: g2.a1_2, @JvmField val kind: Int) : nc.c_2 {
    override fun invoke(value: Any?): Any? { state.value = value; return Unit }
}

/** A dialog's, sheet's or menu's dismiss (kinds 11 to 15; HomeScreen.java's 28 role dialog, 29 menu): its shown flag back to false. */
class DismissAction(@JvmField val shown: g2.a1_2, @JvmField val kind: Int) : nc.Function0<Any?> {
    override fun invoke(): Any? { shown.value = false; return Unit }
}

/** The vehicle screens' fixed slots: the form's "Сохранить" (DialogButtonContent 14), the mileage dialog's title "Пробег" and the
 * delete dialog's "Удалить машину?" and its text (ComposeActionHandler 4, 6, 7). */
object VehicleComposableSingletons {
    @JvmField val saveButtonContent = DialogButtonContent(14)
    @JvmField val mileageDialogTitle = ComposeActionHandler(4)
    @JvmField val confirmDialogTitle = ComposeActionHandler(6)
    @JvmField val confirmDialogText = ComposeActionHandler(7)
}

/** The alert dialog in its compiled form (onDismiss, confirm, modifier, dismiss, title, text, icon): AppAlertDialog. */
object AppDialogs {
    @JvmStatic fun alertDialog(onDismiss: nc.a_2, confirmButton: Any?, modifier: Any?, dismissButton: Any?, title: Any?, text: Any?, icon: Any?,
                               composer: Any?, changed: Int, default: Int) =
        AppAlertDialog(
            onDismissRequest = { onDismiss.invoke() }, confirmButton = { standin.Slots.call(confirmButton) }, modifier = modifier as? Modifier ?: Modifier,
            dismissButton = dismissButton?.let { { standin.Slots.call(it) } }, icon = icon?.let { { standin.Slots.call(it) } },
            title = title?.let { { standin.Slots.call(it) } }, text = text?.let { { standin.Slots.call(it) } },
        )
}

/** renderVehicleForm's restart (kind 27). */
class RecomposeScopeLambda(val vehicle: Vehicle, val modifier: w2.q_2, val onSave: nc.c_2, val changed: Int, val kind: Int) : nc.e_2 {
    override fun invoke(composer: Any?, flags: Any?): Any? { renderVehicleForm(vehicle, modifier, onSave, composer as g2.h0_2, changed or 1); return Unit }
}

/** renderVehicleList's restart (kind 2). */
class ProfileSectionLambda2(val nav: o6.x_2, val profile: UserProfile, val homeIds: List<String>, val changed: Int, val kind: Int) : nc.e_2 {
    override fun invoke(composer: Any?, flags: Any?): Any? { renderVehicleList(changed or 1, profile, composer as g2.h0_2, homeIds, nav); return Unit }
}

/** The text and documents a vehicle is shared with: ShareSheet's payload. */
@Suppress("UNCHECKED_CAST")
fun ShareContent(text: String, documents: List<*>): ForwardPayload = ForwardPayload(text, documents as List<HomeDocument>)

/** The detail screen's load effect: loadVehicleData, then loading off. */
class LoadVehicleEffect(
    val isNew: Boolean, val homeId: String, val vehicleId: String, val isOwner: Boolean, val vehicleState: g2.a1_2, val documentsState: g2.a1_2,
    val profile: UserProfile, val tasksState: g2.a1_2, val loadingState: g2.a1_2, val continuation: Any?,
) : nc.e_2 {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val body: suspend () -> Unit = {
            runCatching { loadVehicleData(isNew, app.fixy.home.data.RepositoryProvider, homeId, vehicleId, isOwner, vehicleState, documentsState, profile, tasksState) }
            loadingState.value = false
        }
        return body.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }
}

/** A dialog's dismiss button (kinds 28, 29), "Отмена" (DialogButtonContent 16): the dialog closes. */
class DismissButtonContent(val shown: g2.a1_2, val kind: Int) : nc.e_2 {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        TextButton(onClick = { shown.value = false }) { DialogButtonContent(16).invoke(this, currentComposer, 0) }
        return Unit
    }
}

/** The mileage dialog's number field, labelled "Километров" (ComposeActionHandler 5). */
class MileageFieldContent(val input: g2.a1_2, val kind: Int) : nc.e_2 {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        OutlinedTextField(input.value as String, { input.value = it }, label = { ComposeActionHandler(5).invoke(currentComposer, 0) },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number))
        return Unit
    }
}

/** The detail screen's content in its compiled form: [VehicleContent] with the screen's states. */
class VehicleDetailContent(
    val isOwner: Boolean, val homeId: String, val scope: ad.g0_2, val isNew: Boolean, val nav: o6.x_2, val vehicleId: String, val profile: UserProfile,
    val loadingState: g2.a1_2, val editingState: g2.a1_2, val vehicleState: g2.a1_2, val documentsState: g2.a1_2, val tasksState: g2.a1_2,
    val showMileageDialog: g2.a1_2, val observedState: androidx.compose.runtime.State<Any?>, val today: Long, val showAddDocument: g2.a1_2,
) : nc.f_2 {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(padding: Any?, composer: Any?, flags: Any?): Any? {
        VehicleContent(isOwner, homeId, scope, isNew, nav, vehicleId, profile, loadingState as MutableState<Boolean>,
            editingState as MutableState<Boolean>, vehicleState as MutableState<Vehicle?>, documentsState as MutableState<Boolean>,
            tasksState as MutableState<Boolean>, showMileageDialog as MutableState<Boolean>, observedState as State<List<Deadline>>, today,
            showAddDocument as MutableState<Boolean>).invoke(padding as PaddingValues)
        return Unit
    }
}
