/*
 * Draws many small UI pieces and one tab-row layout from a single class: `kind`, fixed by the
 * constructor, picks a branch in invoke, and the three fields hold the captured values that the
 * branch casts back to the types it expects. Most branches take a composer as p1 and an Int bit
 * mask as p2, and either hand everything to a shared composable or guard their work with
 * composer.T and call composer.W otherwise. Click actions and setters are kept through composer.m0
 * and rebuilt only when a checked input changes or the stored value is the g2.k_2.a object. Kind
 * 19 instead takes a name and a flag and launches a coroutine, and any kind without a case
 * measures a row of equal-width tabs.
 */
package app.ui.actions

import android.content.Context
import app.fixy.home.data.Contractor
import app.fixy.home.data.HomeDocument
import app.fixy.home.data.PublicProfile
import app.fixy.home.data.Subtask
import app.fixy.home.data.Task
import app.fixy.home.data.TaskHistory
import app.fixy.home.data.TaskWithCategory
import app.fixy.home.data.UserProfile
import app.fixy.home.data.Vehicle
import app.ui.compose.DimensionKeys
import app.core.ActionCallback
import common.CoroutineLambda
import common.SettingsState
import format.DateFormats
import info.AppInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import registry.AppScopeRegistry
import viewmodel.HomeViewModel
import kotlin.jvm.internal.Ref

// Several composable lambdas share this class: `kind` picks the body,
// `first`, `second` and `third` hold the captured values.
@Suppress("UNCHECKED_CAST")
class HomeContentLambda2 : Function2<Any?, Any?, Any?> {
    /**
     * Selects the branch of invoke; values 0 to 28 have their own case, and any other value, such
     * as 29, falls through to the tab-measuring else branch. Set once in a constructor and never
     * changed, so one instance always draws the same piece.
     */
    val kind: Int
    /**
     * Holds a different kind of value per branch, for example a UserProfile for kinds 0 and 8, a
     * state object for kinds 3 and 5, or a subtitle string for kind 25; each branch casts it, so a
     * mismatched value throws ClassCastException on the first invoke.
     */
    val second: Any?
    val first: Any?
    val third: Any?

    constructor(profile: UserProfile, onClick: Function0<*>, onChange: Function1<*, *>, tag: Int) {
        // Always produces kind 8, and the slots are filled so branch 8 reads them back correctly:
        // onClick in first, profile in second, onChange in third; tag is not stored.
        kind = 8
        second = profile
        first = onClick
        third = onChange
    }

    /**
     * Serves kind 19, which is called with a String name and a Boolean rather than a composer and
     * mask, so casting p1 or p2 to anything else throws. It starts SaveNameJob on the captured
     * scope and returns Unit at once, before the job has run.
     */
    private fun saveName(p1: Any?, p2: Any?): Any? {
        val coroutineScope = first as CoroutineScope
        val state = second as g2.a1_2
        val otherState = third as g2.a1_2
        val name = p1 as String
        val checked = p2 as Boolean
        // The Job returned by launch is dropped, so nothing here waits for the save or cancels it;
        // any failure surfaces only through the scope's own handling.
        coroutineScope.launch(block = SaveNameJob(name, checked, state, otherState, null, 1) as suspend CoroutineScope.() -> Unit)
        return Unit
    }

    /**
     * Serves kind 20; it only forwards the captured list and callbacks, and p2 is not read, with
     * the value from g2.q_2.J(49) passed in its place, the same pattern used by kinds 2, 4, 7, 22,
     * 24 and 25.
     */
    private fun checklist(p1: Any?, p2: Any?): Any? {
        val items = first as List<*>
        val onClick = second as Function0<*>
        val onItemChange = third as Function2<*, *, *>
        val composer = p1 as g2.h0_2
        ChecklistComposables.Checklist(items, onClick, onItemChange, composer, g2.q_2.J(49))
        return Unit
    }

    /**
     * Serves kind 21 and shows one line of text whose source depends only on whether a contractor
     * is captured: with a contractor the title is shown, otherwise the fallback, even when a title
     * is present. Either string may be null and is passed on as it is.
     */
    private fun contractorTitle(p1: Any?, p2: Any?): Any? {
        val contractor = first as Contractor?
        val fallback = third as String?
        val title = second as String?
        val composer = p1 as g2.h0_2
        val changed = p2 as Int
        // p2 is a bit mask: its low bit goes as the first argument to composer.T, and the second
        // argument is whether the two low bits differ from 2. Worked values: changed = 2 gives
        // false, while 0, 1 and 3 give true. When composer.T returns false only composer.W runs
        // and nothing is drawn in this pass; every guarded branch below uses the same test.
        if (composer.T(changed and 1, (changed and 3) != 2)) {
            // Example: contractor present, title "A", fallback "B" gives "A"; contractor null
            // gives "B".
            c2.ba_2.b(if (contractor != null) title else fallback, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0,
                0, 262142)
        } else {
            composer.W()
        }
        return Unit
    }

    /**
     * Serves kind 22 and forwards the task with its two callbacks; p2 is not read.
     */
    private fun taskCard(p1: Any?, p2: Any?): Any? {
        val task = first as Task
        val onClick = second as Function0<*>
        val onChange = third as Function2<*, *, *>
        val composer = p1 as g2.h0_2
        TaskComposables.TaskCard(task, onClick, onChange, composer, g2.q_2.J(49))
        return Unit
    }

    /**
     * Serves kind 23, a column with the subtask name and then either a progress indicator or the
     * attachment picker, chosen by the loading state on every pass.
     */
    private fun subtaskAttachments(p1: Any?, p2: Any?): Any? {
        val subtask = first as Subtask
        val loading: g2.s2_2 = second as g2.a1_2
        val attachments = third as g2.a1_2
        val composer = p1 as g2.h0_2
        val changed = p2 as Int
        if (composer.T(changed and 1, (changed and 3) != 2)) {
            val columnPolicy = d1.v_2.a(d1.i.g(10), w2.b_2.Z, composer, 6)
            val keyHash = composer.T.hashCode()
            val localMap = composer.m()
            val modifier = w2.a_2.c(composer, w2.n_2.b)
            val factory = w3.g_2.b
            // The node setup follows the same order in every column and row here: f0, then either
            // l with the factory when composer.S is true or p0 otherwise, then the policy, locals,
            // key hash and modifier through the setters; this column is closed by the
            // composer.q(true) after both branches.
            composer.f0()
            if (composer.S) {
                composer.l(factory)
            } else {
                composer.p0()
            }
            g2.q_2.H(composer, columnPolicy, w3.g_2.f)
            g2.q_2.H(composer, localMap, w3.g_2.e)
            g2.q_2.H(composer, keyHash, w3.g_2.g)
            g2.q_2.D(composer, w3.g_2.h)
            g2.q_2.H(composer, modifier, w3.g_2.d)
            val name = subtask.name
            val typography = c2.pb_2.a
            c2.ba_2.b(name, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, (composer.k(typography) as c2.ob_2).k, composer,
                0, 0, 131070)
            // While loading holds true only the progress indicator is drawn and the picker and its
            // note are left out; the cast throws if the state holds anything but a Boolean.
            if (loading.value as Boolean) {
                // Each branch passes its own constant to composer.b0 and ends with
                // composer.q(false), so both paths open and close the same number of levels before
                // the column is closed.
                composer.b0(2044010858)
                c2.d8_2.a(null, 0L, 0.0f, 0L, 0, 0.0f, composer, 0, 63)
                composer.q(false)
            } else {
                composer.b0(2044127108)
                val current = attachments.value as List<*>
                // The picker receives the current selection from the state and the subtask's own
                // attachment list as two separate lists.
                val list = subtask.attachmentList()
                // The setter is built only when the stored value is g2.k_2.a, that is on the first
                // pass, so it keeps writing to the attachments state captured at that time even if
                // a later instance captures another state object.
                var p: Any? = composer.Q()
                if (p === g2.k_2.a) {
                    p = StateSetter(attachments, 16)
                    composer.m0(p)
                }
                TaskScreens.AttachmentPicker(current, list, "Уже приложено к шагу", p as Function1<*, *>, composer, 3456)
                val smallStyle = (composer.k(typography) as c2.ob_2).l
                // The note tells the user that the files stay on the step even if the task is
                // closed later or reopened the next day; its colour comes from the same theme
                // lookup as the other small notes.
                c2.ba_2.b("Эти файлы останутся на шаге, даже если закрыть задание позже или вернуться к нему завтра.",
                    null, (composer.k(c2.u1_2.a) as c2.t1_2).s, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, smallStyle,
                    composer, 0, 0, 131066)
                composer.q(false)
            }
            composer.q(true)
        } else {
            composer.W()
        }
        return Unit
    }

    /**
     * Serves kind 24 and forwards the task with a click callback and a one-argument change
     * callback; p2 is not read.
     */
    private fun taskDetails(p1: Any?, p2: Any?): Any? {
        val task = first as Task
        val onClick = second as Function0<*>
        val onChange = third as Function1<*, *>
        val composer = p1 as g2.h0_2
        StringUtils.TaskDetails(task, onClick, onChange, composer, g2.q_2.J(49))
        return Unit
    }

    /**
     * Serves kind 25, filled by the four-argument icon constructor, which puts the title in third
     * and the subtitle in second; reading them back in that order keeps the two texts from
     * swapping.
     */
    private fun iconHeader(p1: Any?, p2: Any?): Any? {
        val icon = first as j3.f_2
        val title = third as String
        val subtitle = second as String
        val composer = p1 as g2.h0_2
        StringUtils.IconHeader(icon, title, subtitle, composer, g2.q_2.J(49))
        return Unit
    }

    /**
     * Serves kind 26, the tip dialog body: a heading line, a row of preset amount chips, the
     * amount and note fields and a closing note, all inside one column.
     */
    private fun tipDialogContent(p1: Any?, p2: Any?): Any? {
        val history = first as TaskHistory
        val amountState = second as g2.a1_2
        val noteState = third as g2.a1_2
        val composer = p1 as g2.h0_2
        val changed = p2 as Int
        val shouldRun = (changed and 3) != 2
        val force = changed and 1
        val applier = composer.a
        if (composer.T(force, shouldRun)) {
            val columnPolicy = d1.v_2.a(d1.i.g(10), w2.b_2.Z, composer, 6)
            val keyHash = composer.T.hashCode()
            val localMap = composer.m()
            val baseModifier = w2.n_2.b
            val modifier = w2.a_2.c(composer, baseModifier)
            val factory = w3.g_2.b
            composer.f0()
            if (composer.S) {
                composer.l(factory)
            } else {
                composer.p0()
            }
            val setMeasurePolicy = w3.g_2.f
            g2.q_2.H(composer, columnPolicy, setMeasurePolicy)
            val setLocals = w3.g_2.e
            g2.q_2.H(composer, localMap, setLocals)
            val setKeyHash = w3.g_2.g
            g2.q_2.H(composer, keyHash, setKeyHash)
            val applyKeyHash = w3.g_2.h
            g2.q_2.D(composer, applyKeyHash)
            val setModifier = w3.g_2.d
            g2.q_2.H(composer, modifier, setModifier)
            val builder = StringBuilder()
            // A null or blank worker name both fall back to the same default label. Example: "   "
            // is blank, becomes null and is then replaced; a name such as "W" is kept as it is.
            var workerName: String? = history.workerName
            if (workerName != null) {
                if (workerName.isBlank()) {
                    workerName = null
                }
                if (workerName == null) {
                    workerName = "Исполнитель"
                }
            } else {
                workerName = "Исполнитель"
            }
            // Builds "name · «title» · date"; with worker "W", title "Sink" and a formatted date D
            // the text reads "W · «Sink» · D". A null title is appended as the text "null".
            val line = builder.append(workerName)
                .append(" · «" + history.taskTitle + "» · ")
            val doneAt = history.doneAt
            val labels = DateFormats.labels
            c2.ba_2.b(line.append(DateFormats.format(doneAt)).toString(), null, 0L, 0L, null, null, 0L, null, null, 0L, 0,
                false, 0, 0, (composer.k(c2.pb_2.a) as c2.ob_2).k, composer, 0, 0, 131070)
            // A row nested inside the column holds the chips; it reuses the factory and setters
            // captured for the column, so both containers are set up in the same way.
            val rowPolicy = d1.v1_2.a(d1.i.g(8), w2.b_2.W, composer, 6)
            val rowKeyHash = composer.T.hashCode()
            val rowLocalMap = composer.m()
            val rowModifier = w2.a_2.c(composer, baseModifier)
            composer.f0()
            if (composer.S) {
                composer.l(factory)
            } else {
                composer.p0()
            }
            g2.q_2.H(composer, rowPolicy, setMeasurePolicy)
            g2.q_2.H(composer, rowLocalMap, setLocals)
            a0.e_2.v(rowKeyHash, composer, setKeyHash, composer, applyKeyHash)
            g2.q_2.H(composer, rowModifier, setModifier)
            composer.b0(1477391307)
            val empty = g2.k_2.a
            // One chip per preset tip amount.
            for (entry in TipAmounts.amounts) {
                // Each preset is cast to Number and turned into a Double, so Int and Double
                // presets both work; any other element type throws ClassCastException.
                val amount = (entry as Number).toDouble()
                // The chip's action is rebuilt when this amount differs from the value checked at
                // this position in the previous pass, or on the first pass; amountState is not
                // part of the check.
                val amountChanged = composer.c(amount)
                var onClick: Any? = composer.Q()
                if (amountChanged || onClick === empty) {
                    // The action writes the chosen amount into amountState as text, so tapping a
                    // chip overwrites whatever was typed into the amount field.
                    onClick = SetAmountTextAction(amount, amountState)
                    composer.m0(onClick)
                }
                c2.k1_2.b(onClick as Function0<*>, q2.j_2.d(-1972769287, AmountLabel(amount, history), composer), null, false, null, null,
                    null, null, composer, 48, 2044)
            }
            // The first call closes the group opened by b0 before the loop and the second closes
            // the row; the column stays open until the composer.q(true) after the closing note.
            composer.q(false)
            composer.q(true)
            val amountText = amountState.value as String
            val keyboardOptions = m1.k0_2(9, 0, 123)
            val fillWidth = d1.b2_2.a
            var amountSetter: Any? = composer.Q()
            // Built once, on the first pass, so it stays bound to the amountState captured then.
            if (amountSetter === empty) {
                amountSetter = StateSetter(amountState, 19)
                composer.m0(amountSetter)
            }
            AppTextFields.AppTextField(amountText, amountSetter as Function1<*, *>, fillWidth, false, false, null, TaskScreens.amountFieldLabel, null, null, null,
                null, null, keyboardOptions, null, true, 0, 0, null, composer, 1573296, 199680, 1007544)
            val noteText = noteState.value as String
            var noteSetter: Any? = composer.Q()
            // Same rule as the amount setter: built on the first pass only, so it stays bound to
            // the first noteState.
            if (noteSetter === empty) {
                noteSetter = StateSetter(noteState, 20)
                composer.m0(noteSetter)
            }
            AppTextFields.AppTextField(noteText, noteSetter as Function1<*, *>, fillWidth, false, false, null, TaskScreens.noteFieldLabel,
                TaskScreens.noteFieldPlaceholder, null, null, null, null, null, null, false, 0, 0, null, composer, 14156208, 0, 1048376)
            val smallStyle = (composer.k(c2.pb_2.a) as c2.ob_2).l
            // The note says the worker is notified and that tips are listed separately in the
            // worker's statistics, not mixed with payment for the work.
            c2.ba_2.b("Исполнитель получит уведомление. В его статистике чаевые идут отдельной строкой, не смешиваясь с оплатой работы.",
                null, (composer.k(c2.u1_2.a) as c2.t1_2).s, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, smallStyle, composer, 0,
                0, 131066)
            composer.q(true)
        } else {
            composer.W()
        }
        return Unit
    }

    /**
     * Serves kind 27; unlike most delegating branches it passes the value from g2.q_2.J(1) and
     * forwards the captured modifier; p2 is not read.
     */
    private fun vehicleCard(p1: Any?, p2: Any?): Any? {
        val vehicle = first as Vehicle
        val modifier = second as w2.q_2
        val onChange = third as Function1<*, *>
        val composer = p1 as g2.h0_2
        VehicleComposables.VehicleCard(vehicle, modifier, onChange, composer, g2.q_2.J(1))
        return Unit
    }

    /**
     * Serves kind 28, a confirm button whose action is built from the confirm callback, the sheet
     * state and a flag state.
     */
    private fun confirmButton(p1: Any?, p2: Any?): Any? {
        val onConfirm = first as Function1<*, *>
        val sheetState = second as c2.ab_2
        val flagState = third as g2.a1_2
        val composer = p1 as g2.h0_2
        val changed = p2 as Int
        if (composer.T(changed and 1, (changed and 3) != 2)) {
            // Kotlin's `or` evaluates both operands, so both checks run on every pass even when
            // the first already reports a change; flagState is not checked, so the action keeps
            // the flag state it was built with.
            val invalid = composer.g(onConfirm) or composer.i(sheetState)
            var p: Any? = composer.Q()
            if (invalid || p === g2.k_2.a) {
                p = ActionCallback(onConfirm, sheetState, flagState, 25)
                composer.m0(p)
            }
            c2.i8_2.n(p as Function0<*>, null, false, null, null, null, TaskScreens.confirmButtonLabel, composer, 805306368, 510)
        } else {
            composer.W()
        }
        return Unit
    }

    /**
     * Dispatches on kind; every drawing branch returns Unit, while the else branch returns the
     * result of scope.l, the layout for the tab row.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // The base modifier used by the columns and rows in kinds 10, 15 and 16.
        val modifier = w2.n_2.b
        // Starts at 0 for every call; kind 17 reads it in its guard, and the tab-measuring branch
        // uses it as its loop counter.
        var index = 0
        when (kind) {
            // Kind 0 draws a profile button whose action is built from the view model, the profile
            // and the third string.
            0 -> {
                val homeViewModel = first as HomeViewModel
                val userProfile = second as UserProfile
                val iterCount = third as String
                val composer = p1 as g2.h0_2
                val changed = p2 as Int
                if (composer.T(changed and 1, (changed and 3) != 2)) {
                    // The action is rebuilt when any of the three inputs changes; all three checks
                    // run because `or` does not short-circuit.
                    val invalid = composer.i(homeViewModel) or composer.i(userProfile) or composer.g(iterCount)
                    var p: Any? = composer.Q()
                    if (invalid || (p === g2.k_2.a)) {
                        p = ActionCallback(homeViewModel, userProfile, iterCount, 1)
                        composer.m0(p)
                    }
                    c2.i8_2.n(p as Function0<*>, null, false, null, null, null, HomeScreens.profileButtonLabel, composer, 805306368, 510)
                } else {
                    composer.W()
                }

                return Unit
            }
            // Kind 1 draws a launch button; its action gets the scope, the progress state and the
            // value callback, and is rebuilt when the scope or the callback changes, but not when
            // the progress state does.
            1 -> {
                val coroutineScope = first as CoroutineScope
                val valueCallback = second as Function1<*, *>
                val progress = third as g2.a1_2
                val composer = p1 as g2.h0_2
                val changed = p2 as Int
                if (composer.T(changed and 1, (changed and 3) != 2)) {
                    val invalid = composer.i(coroutineScope) or composer.i(valueCallback)
                    var p: Any? = composer.Q()
                    if (invalid || (p === g2.k_2.a)) {
                        p = LaunchLambda(
                            coroutineScope,
                            progress,
                            valueCallback,
                            0
                        )
                        composer.m0(p)
                    }
                    c2.i8_2.n(p as Function0<*>, null, false, null, null, null, HomeScreens.launchButtonLabel, composer, 805306368, 510)
                } else {
                    composer.W()
                }

                return Unit
            }
            // Kind 2 is filled by the dialog constructor at the end of the class, which puts the
            // title in third, onDismiss in first and onPick in second.
            2 -> {
                val title = third as String
                val onDismiss = first as Function0<*>
                val onPick = second as Function0<*>
                val composer = p1 as g2.h0_2
                SelectionDialog.Content(title, onDismiss, onPick, composer, g2.q_2.J(49))
                return Unit
            }
            // Kind 3 draws the submit button only while the first state holds false; the second
            // state controls whether it is enabled.
            3 -> {
                val openSheet = first as Function0<*>
                val sheetState: g2.s2_2 = second as g2.a1_2
                val initialized: g2.s2_2 = third as g2.a1_2
                val composer = p1 as g2.h0_2
                val changed = p2 as Int
                if (composer.T(changed and 1, (changed and 3) != 2)) {
                    // Example: first state false and second state true gives a visible but
                    // disabled button; second state false gives an enabled one; first state true
                    // draws nothing but the empty group.
                    if (!(sheetState.value as Boolean)) {
                        composer.b0(1745050854)
                        c2.i8_2.n(
                            openSheet,
                            null,
                            !(initialized.value as Boolean),
                            null,
                            null,
                            null,
                            HomeScreens.submitButtonLabel,
                            composer,
                            805306368,
                            506
                        )
                    } else {
                        composer.b0(1745121007)
                    }
                    composer.q(false)
                } else {
                    composer.W()
                }

                return Unit
            }
            // Kind 4 forwards the public profile and both callbacks; p2 is not read.
            4 -> {
                val profile = first as PublicProfile
                val onClick = second as Function0<*>
                val onDismiss = third as Function0<*>
                val composer = p1 as g2.h0_2
                PublicProfileComposables.PublicProfileCard(profile, onClick, onDismiss, composer, g2.q_2.J(49))
                return Unit
            }
            // Kind 5 draws two tabs driven by one index state: tab 0 is selected when
            // selectedTab.h() returns 0 and tab 1 when it returns 1.
            5 -> {
                val selectedTab = first as g2.h1_2
                val newScreenState = second as g2.a1_2
                val newScreenMainAccess = third as g2.s2_2
                val composer = p1 as g2.h0_2
                val changed = p2 as Int
                if (composer.T(changed and 1, (changed and 3) != 2)) {
                    val cond1 = selectedTab.h() == 0
                    val firstChanged = composer.g(selectedTab)
                    var p: Any? = composer.Q()
                    // Each tab's click action is rebuilt whenever selectedTab changes; the two
                    // actions differ only in the tag passed to StateIndexSetter, 2 for the first
                    // tab and 3 for the second.
                    if (firstChanged || (p === g2.k_2.a)) {
                        p = StateIndexSetter(selectedTab, 2)
                        composer.m0(p)
                    }
                    // The first label is drawn from newScreenState and the second from
                    // newScreenMainAccess, each wrapped with its own key for q2.j_2.d.
                    c2.q9_2.b(cond1, p as Function0<*>, null, false, q2.j_2.d(1018607934, TabLabel(newScreenState, 1), composer), 0L, 0L,
                        composer, 24576)
                    val cond2 = selectedTab.h() == 1
                    val secondChanged = composer.g(selectedTab)
                    var p2: Any? = composer.Q()
                    if (secondChanged || (p2 === g2.k_2.a)) {
                        p2 = StateIndexSetter(selectedTab, 3)
                        composer.m0(p2)
                    }
                    c2.q9_2.b(cond2, p2 as Function0<*>, null, false, q2.j_2.d(598749173, StateTabLabel(newScreenMainAccess, 1), composer), 0L,
                        0L, composer, 24576)
                } else {
                    composer.W()
                }

                return Unit
            }
            // Kind 6 draws a document button; its action receives the scope, the postponed state
            // and the document.
            6 -> {
                val coroutineScope = first as CoroutineScope
                val document = second as HomeDocument
                val postponedState = third as g2.a1_2
                val composer = p1 as g2.h0_2
                val changed = p2 as Int
                if (composer.T(changed and 1, (changed and 3) != 2)) {
                    // AppScopeRegistry takes part in the check though it is not passed to the
                    // action; the postponed state is passed but not checked.
                    val invalid = composer.i(coroutineScope) or composer.i(AppScopeRegistry) or composer.g(document)
                    var p: Any? = composer.Q()
                    if (invalid || (p === g2.k_2.a)) {
                        p = ActionCallback(coroutineScope, postponedState, document, 9)
                        composer.m0(p)
                    }
                    c2.i8_2.n(p as Function0<*>, null, false, null, null, null, HomeScreens.documentButtonLabel, composer, 805306368, 510)
                } else {
                    composer.W()
                }

                return Unit
            }
            // Kind 7 forwards a history entry with a report callback and a skip callback; p2 is
            // not read.
            7 -> {
                val history = first as TaskHistory
                val onOpenReport = second as Function0<*>
                val onSkip = third as Function1<*, *>
                val composer = p1 as g2.h0_2
                HomeComposables.HistoryEntry(history, onOpenReport, onSkip, composer, g2.q_2.J(49))
                return Unit
            }
            // Kind 8 reads profile from second and the edit callback from first, matching the
            // UserProfile constructor; this slot order is the reverse of kind 0.
            8 -> {
                val profile = second as UserProfile
                val onEditProfile = first as Function0<*>
                val onOpenEditBio = third as Function1<*, *>
                val composer = p1 as g2.h0_2
                StringUtils.ProfileEditor(profile, onEditProfile, onOpenEditBio, composer, g2.q_2.J(1))
                return Unit
            }
            // Kind 9 forwards a sheet with its modifier and content, passing the value from
            // g2.q_2.J(385); p2 is not read.
            9 -> {
                val onChange = first as Function1<*, *>
                val sheetModifier = second as w2.q_2
                val content = third as q2.e_2
                val composer = p1 as g2.h0_2
                StringUtils.Sheet(onChange, sheetModifier, content, composer, g2.q_2.J(385))
                return Unit
            }
            // Kind 10 is filled by the three-argument constructor near the end of the class: a
            // title above a text field with suggestions.
            10 -> {
                val title = third as String
                val suggestions = first as List<*>
                val valueState = second as g2.a1_2
                val composer = p1 as g2.h0_2
                val changed = p2 as Int
                if (composer.T(changed and 1, (changed and 3) != 2)) {
                    val columnPolicy = d1.v_2.a(d1.i.g(8), w2.b_2.Z, composer, 6)
                    val keyHash = composer.T.hashCode()
                    val localMap = composer.m()
                    val columnModifier = w2.a_2.c(composer, modifier)
                    val factory = w3.g_2.b
                    composer.f0()
                    if (composer.S) {
                        composer.l(factory)
                    } else {
                        composer.p0()
                    }
                    g2.q_2.H(composer, columnPolicy, w3.g_2.f)
                    g2.q_2.H(composer, localMap, w3.g_2.e)
                    g2.q_2.H(composer, keyHash, w3.g_2.g)
                    g2.q_2.D(composer, w3.g_2.h)
                    g2.q_2.H(composer, columnModifier, w3.g_2.d)
                    c2.ba_2.b(title, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, (composer.k(c2.pb_2.a) as c2.ob_2).k,
                        composer, 0, 0, 131070)
                    val value = valueState.value as String
                    // The setter is built only on the first pass, so it keeps the valueState
                    // captured at that time.
                    var p: Any? = composer.Q()
                    if (p === g2.k_2.a) {
                        p = ValueSetter(valueState, 26)
                        composer.m0(p)
                    }
                    // The label asks for store and address, and the second string is a sample
                    // placeholder shown in the empty field; the suggestions list goes to the field
                    // unchanged.
                    StringUtils.SuggestionField(value, p as Function1<*, *>, suggestions, "Магазин и адрес", "Леруа Мерлен, Шоссе Энтузиастов 12",
                        composer, 27696)
                    composer.q(true)
                } else {
                    composer.W()
                }

                return Unit
            }
            // Kind 11 draws a pick button whose action gets the callback, the picked name and the
            // dialog state.
            11 -> {
                val onContactPicked = first as Function1<*, *>
                val pickedName = third as String
                val dialogState = second as g2.a1_2
                val composer = p1 as g2.h0_2
                val changed = p2 as Int
                if (composer.T(changed and 1, (changed and 3) != 2)) {
                    // Rebuilt when the callback or the picked name changes; the dialog state is
                    // not checked.
                    val invalid = composer.g(onContactPicked) or composer.g(pickedName)
                    var p: Any? = composer.Q()
                    if (invalid || (p === g2.k_2.a)) {
                        p = CallbackWithFlagAction(onContactPicked, pickedName, dialogState, 1)
                        composer.m0(p)
                    }
                    c2.i8_2.n(p as Function0<*>, null, false, null, null, null, TaskScreens.pickButtonLabel, composer, 805306368, 510)
                } else {
                    composer.W()
                }

                return Unit
            }
            // Kind 12 forwards the selected set and both callbacks to the filter sheet; p2 is not
            // read.
            12 -> {
                val selection = first as Set<*>
                val onClick = second as Function0<*>
                val onChange = third as Function1<*, *>
                val composer = p1 as g2.h0_2
                FilterComposables.FilterSheet(selection, onClick, onChange, composer, g2.q_2.J(49))
                return Unit
            }
            // Kind 13 draws four settings rows in a fixed order: features, contact, update check
            // and privacy, each with its icon, title, colour and click action.
            13 -> {
                val context = first as Context
                val showContactDialog = second as g2.a1_2
                val showUpdateDialog = third as g2.a1_2
                val composer = p1 as g2.h0_2
                val changed = p2 as Int
                if (composer.T(changed and 1, (changed and 3) != 2)) {
                    // Each icon is built on first use and kept in its holder field.
                    var autoAwesome = t7.f_2.b
                    // The holder field is static, so the icon is built once per process and every
                    // later pass, from any instance, reuses the same object.
                    if (autoAwesome == null) {
                        val builder = j3.e_2("Outlined.AutoAwesome", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        val fillType = j3.h0_2.a
                        val black = d3.u_2.b
                        val upperFill = d3.q0_2(black)
                        val upperSparkle = a0.v1_2(2, 0.toByte())
                        upperSparkle.q(19.0f, 9.0f)
                        upperSparkle.p(1.25f, -2.75f)
                        upperSparkle.p(2.75f, -1.25f)
                        upperSparkle.p(-2.75f, -1.25f)
                        upperSparkle.p(-1.25f, -2.75f)
                        upperSparkle.p(-1.25f, 2.75f)
                        upperSparkle.p(-2.75f, 1.25f)
                        upperSparkle.p(2.75f, 1.25f)
                        upperSparkle.g()
                        j3.e_2.a(builder, upperSparkle.b, upperFill, 14336)
                        val lowerFill = d3.q0_2(black)
                        val lowerSparkle = a0.v1_2(2, 0.toByte())
                        lowerSparkle.q(19.0f, 15.0f)
                        lowerSparkle.p(-1.25f, 2.75f)
                        lowerSparkle.p(-2.75f, 1.25f)
                        lowerSparkle.p(2.75f, 1.25f)
                        lowerSparkle.p(1.25f, 2.75f)
                        lowerSparkle.p(1.25f, -2.75f)
                        lowerSparkle.p(2.75f, -1.25f)
                        lowerSparkle.p(-2.75f, -1.25f)
                        lowerSparkle.g()
                        j3.e_2.a(builder, lowerSparkle.b, lowerFill, 14336)
                        val starFill = d3.q0_2(black)
                        val star = a0.v1_2(2, 0.toByte())
                        star.q(11.5f, 9.5f)
                        star.o(9.0f, 4.0f)
                        star.o(6.5f, 9.5f)
                        star.o(1.0f, 12.0f)
                        star.p(5.5f, 2.5f)
                        star.o(9.0f, 20.0f)
                        star.p(2.5f, -5.5f)
                        star.o(17.0f, 12.0f)
                        star.o(11.5f, 9.5f)
                        star.g()
                        star.q(9.99f, 12.99f)
                        star.o(9.0f, 15.17f)
                        star.p(-0.99f, -2.18f)
                        star.o(5.83f, 12.0f)
                        star.p(2.18f, -0.99f)
                        star.o(9.0f, 8.83f)
                        star.p(0.99f, 2.18f)
                        star.o(12.17f, 12.0f)
                        star.o(9.99f, 12.99f)
                        star.g()
                        j3.e_2.a(builder, star.b, starFill, 14336)
                        autoAwesome = builder.b()
                        // The field is written only after builder.b() has returned the finished
                        // icon.
                        t7.f_2.b = autoAwesome
                    }
                    val featuresColor = AppColors.featuresColor
                    // The features action is rebuilt when the context changes; the privacy row
                    // further down builds a similar action with tag 2 instead of 1.
                    val contextChanged = composer.i(context)
                    var p3: Any? = composer.Q()
                    if (contextChanged || (p3 === g2.k_2.a)) {
                        p3 = CoroutineLambda(context, 1)
                        composer.m0(p3)
                    }
                    SetAmountTextAction.SettingsItem(autoAwesome, "Функции Fixy", featuresColor, 0L, null, null, p3 as Function0<*>,
                        composer, 432, 56)
                    var feedback = a.a_2.e
                    if (feedback == null) {
                        val builder = j3.e_2("Outlined.Feedback", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        val fillType = j3.h0_2.a
                        val fill = d3.q0_2(d3.u_2.b)
                        val path = a0.v1_2(2, 0.toByte())
                        path.q(20.0f, 2.0f)
                        path.o(4.0f, 2.0f)
                        path.j(-1.1f, 0.0f, -1.99f, 0.9f, -1.99f, 2.0f)
                        path.o(2.0f, 22.0f)
                        path.p(4.0f, -4.0f)
                        path.n(14.0f)
                        path.j(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                        path.o(22.0f, 4.0f)
                        path.j(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
                        path.g()
                        path.q(20.0f, 16.0f)
                        path.o(5.17f, 16.0f)
                        path.p(-0.59f, 0.59f)
                        path.p(-0.58f, 0.58f)
                        path.o(4.0f, 4.0f)
                        path.n(16.0f)
                        path.A(12.0f)
                        path.g()
                        a0.e_2.w(path, 11.0f, 12.0f, 2.0f, 2.0f)
                        path.n(-2.0f)
                        path.g()
                        path.q(11.0f, 6.0f)
                        path.n(2.0f)
                        path.A(4.0f)
                        path.n(-2.0f)
                        path.g()
                        j3.e_2.a(builder, path.b, fill, 14336)
                        feedback = builder.b()
                        a.a_2.e = feedback
                    }
                    val contactColor = AppColors.contactColor
                    var p5: Any? = composer.Q()
                    if (p5 === g2.k_2.a) {
                        // The contact action only sets the contact-dialog flag and is built once,
                        // since it depends on nothing that can change.
                        p5 = FlagSetterAction(showContactDialog, 11)
                        composer.m0(p5)
                    }
                    SetAmountTextAction.SettingsItem(feedback, "Связаться с нами", contactColor, 0L, null, null, p5 as Function0<*>,
                        composer, 1573296, 56)
                    var systemUpdate = b0.d_2.j
                    if (systemUpdate == null) {
                        val builder = j3.e_2("Outlined.SystemUpdate", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false,
                            96)
                        val fillType = j3.h0_2.a
                        val fill = d3.q0_2(d3.u_2.b)
                        val path = a0.v1_2(2, 0.toByte())
                        path.q(17.0f, 1.01f)
                        path.o(7.0f, 1.0f)
                        path.j(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
                        path.A(18.0f)
                        path.j(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
                        path.n(10.0f)
                        path.j(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                        path.o(19.0f, 3.0f)
                        path.j(0.0f, -1.1f, -0.9f, -1.99f, -2.0f, -1.99f)
                        path.g()
                        path.q(17.0f, 19.0f)
                        path.o(7.0f, 19.0f)
                        path.o(7.0f, 5.0f)
                        path.n(10.0f)
                        path.A(14.0f)
                        path.g()
                        path.q(16.0f, 13.0f)
                        path.n(-3.0f)
                        path.o(13.0f, 8.0f)
                        path.n(-2.0f)
                        path.A(5.0f)
                        path.o(8.0f, 13.0f)
                        path.p(4.0f, 4.0f)
                        path.p(4.0f, -4.0f)
                        path.g()
                        j3.e_2.a(builder, path.b, fill, 14336)
                        systemUpdate = builder.b()
                        b0.d_2.j = systemUpdate
                    }
                    val updateColor = AppColors.updateColor
                    // The version name is read on every pass and passed in the position where the
                    // other rows pass null.
                    val current = AppInfo.versionName()
                    var p7: Any? = composer.Q()
                    if (p7 === g2.k_2.a) {
                        // Like the contact row, the update action only sets its dialog flag and is
                        // built once.
                        p7 = FlagSetterAction(showUpdateDialog, 12)
                        composer.m0(p7)
                    }
                    SetAmountTextAction.SettingsItem(systemUpdate, "Проверить обновления", updateColor, 0L, null, current,
                        p7 as Function0<*>, composer, 1573296, 24)
                    var privacyTip = y.c_2.h
                    if (privacyTip == null) {
                        val builder = j3.e_2("Outlined.PrivacyTip", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        val fillType = j3.h0_2.a
                        val fill = d3.q0_2(d3.u_2.b)
                        val path = a0.v1_2(2, 0.toByte())
                        path.q(12.0f, 3.19f)
                        path.p(7.0f, 3.11f)
                        path.z(11.0f)
                        path.j(0.0f, 4.52f, -2.98f, 8.69f, -7.0f, 9.93f)
                        path.i(7.98f, 19.69f, 5.0f, 15.52f, 5.0f, 11.0f)
                        path.z(6.3f)
                        path.o(12.0f, 3.19f)
                        path.q(12.0f, 1.0f)
                        path.o(3.0f, 5.0f)
                        path.A(6.0f)
                        path.j(0.0f, 5.55f, 3.84f, 10.74f, 9.0f, 12.0f)
                        path.j(5.16f, -1.26f, 9.0f, -6.45f, 9.0f, -12.0f)
                        path.z(5.0f)
                        path.o(12.0f, 1.0f)
                        path.o(12.0f, 1.0f)
                        path.g()
                        a0.e_2.w(path, 11.0f, 7.0f, 2.0f, 2.0f)
                        path.n(-2.0f)
                        path.z(7.0f)
                        path.g()
                        path.q(11.0f, 11.0f)
                        path.n(2.0f)
                        path.A(6.0f)
                        path.n(-2.0f)
                        path.z(11.0f)
                        path.g()
                        j3.e_2.a(builder, path.b, fill, 14336)
                        privacyTip = builder.b()
                        y.c_2.h = privacyTip
                    }
                    val privacyColor = AppColors.privacyColor
                    val contextChangedAgain = composer.i(context)
                    var p9: Any? = composer.Q()
                    if (contextChangedAgain || (p9 === g2.k_2.a)) {
                        p9 = CoroutineLambda(context, 2)
                        composer.m0(p9)
                    }
                    SetAmountTextAction.SettingsItem(privacyTip, "Политика конфиденциальности", privacyColor, 0L, null, null,
                        p9 as Function0<*>, composer, 432, 56)
                } else {
                    composer.W()
                }

                return Unit
            }
            // Kind 14 forwards the settings state with its change and back callbacks, passing the
            // value from g2.q_2.J(385); p2 is not read.
            14 -> {
                val settingsState = first as SettingsState
                val onChange = second as Function1<*, *>
                val onBack = third as Function0<*>
                val composer = p1 as g2.h0_2
                SetAmountTextAction.SettingsScreen(settingsState, onChange, onBack, composer, g2.q_2.J(385))
                return Unit
            }
            // Kind 15 draws one row: a home marker, a small spacer and the caption text.
            15 -> {
                val contractorsById = first as Map<Any?, Any?>
                val item = second as TaskWithCategory
                val nowLabel = third as String
                val composer = p1 as g2.h0_2
                val changed = p2 as Int
                if (composer.T(changed and 1, (changed and 3) != 2)) {
                    val alignment = w2.b_2.X
                    val rowPolicy = d1.v1_2.a(d1.i.a, alignment, composer, 48)
                    val keyHash = composer.T.hashCode()
                    val localMap = composer.m()
                    val rowModifier = w2.a_2.c(composer, modifier)
                    val factory = w3.g_2.b
                    composer.f0()
                    if (composer.S) {
                        composer.l(factory)
                    } else {
                        composer.p0()
                    }
                    g2.q_2.H(composer, rowPolicy, w3.g_2.f)
                    g2.q_2.H(composer, localMap, w3.g_2.e)
                    g2.q_2.H(composer, keyHash, w3.g_2.g)
                    g2.q_2.D(composer, w3.g_2.h)
                    g2.q_2.H(composer, rowModifier, w3.g_2.d)
                    // The marker looks up the task's homeId in the captured map; a missing key
                    // yields null, which is passed on to DimensionKeys.resolve.
                    HomeComposables.HomeMarker(
                        DimensionKeys.resolve(contractorsById[item.task.homeId]),
                        14,
                        null,
                        composer,
                        48
                    )
                    d1.c_2.i(composer, d1.b2_2.r(modifier, 4))
                    TaskScreens.Caption(nowLabel, null, 0L, q9.b_2.n(11), null, null, null, 0, composer, 3072, 502)
                    composer.q(true)
                } else {
                    composer.W()
                }

                return Unit
            }
            // Kind 16 draws the delete confirmation: the warning text, and, only when there are
            // history records, a note with their count and a row for deleting them too.
            16 -> {
                val item = first as Task
                val historyCount: g2.s2_2 = second as g2.a1_2
                val deleteHistory = third as g2.a1_2
                val composer = p1 as g2.h0_2
                val changed = p2 as Int
                val shouldRun = (changed and 3) != 2
                val force = changed and 1
                val applier = composer.a
                if (composer.T(force, shouldRun)) {
                    val columnPolicy = d1.v_2.a(d1.i.g(8), w2.b_2.Z, composer, 6)
                    val keyHash = composer.T.hashCode()
                    val localMap = composer.m()
                    val columnModifier = w2.a_2.c(composer, modifier)
                    val factory = w3.g_2.b
                    composer.f0()
                    if (composer.S) {
                        composer.l(factory)
                    } else {
                        composer.p0()
                    }
                    val setMeasurePolicy = w3.g_2.f
                    g2.q_2.H(composer, columnPolicy, setMeasurePolicy)
                    val setLocals = w3.g_2.e
                    g2.q_2.H(composer, localMap, setLocals)
                    val setKeyHash = w3.g_2.g
                    g2.q_2.H(composer, keyHash, setKeyHash)
                    val applyKeyHash = w3.g_2.h
                    g2.q_2.D(composer, applyKeyHash)
                    val setModifier = w3.g_2.d
                    g2.q_2.H(composer, columnModifier, setModifier)
                    // The warning quotes the task title and says the task and its steps are
                    // removed with no way to restore them.
                    c2.ba_2.b(d9.c_2.m("«", item.title, "» и его шаги удалятся без возможности восстановить."),
                        null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142)
                    // The count is read through Number, so an Int or Long state both work. With 0
                    // records only an empty group is drawn; with 1 or more the note and the
                    // checkbox row appear.
                    if ((historyCount.value as Number).toInt() > 0) {
                        composer.b0(-1363211821)
                        // The count goes to r.r_2.c together with the text before and after it;
                        // the note says execution records, spending, payments and timeline stay by
                        // default.
                        val text = r.r_2.c((historyCount.value as Number).toInt(),
                            "Записи о выполнении (",
                            ") — траты, оплаты, хронология — по умолчанию останутся.")
                        val typography = c2.pb_2.a
                        val smallStyle = (composer.k(typography) as c2.ob_2).l
                        c2.ba_2.b(text, null, (composer.k(c2.u1_2.a) as c2.t1_2).s, 0L, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, smallStyle, composer, 0, 0, 131066)
                        val alignment = w2.b_2.X
                        var p: Any? = composer.Q()
                        if (p === g2.k_2.a) {
                            // A click anywhere on the row and a change of the checkbox both update
                            // deleteHistory, through two different action classes; each is built
                            // once on the first pass.
                            p = FlagSetterAction(deleteHistory, 28)
                            composer.m0(p)
                        }
                        // The click handler is attached to the whole row through its modifier, so
                        // the label text is clickable too.
                        val clickableModifier = x0.n_2.j(modifier, false, null, p as Function0<*>, 15)
                        val rowPolicy = d1.v1_2.a(d1.i.a, alignment, composer, 48)
                        val rowKeyHash = composer.T.hashCode()
                        val rowLocalMap = composer.m()
                        val rowModifier = w2.a_2.c(composer, clickableModifier)
                        composer.f0()
                        if (composer.S) {
                            composer.l(factory)
                        } else {
                            composer.p0()
                        }
                        g2.q_2.H(composer, rowPolicy, setMeasurePolicy)
                        g2.q_2.H(composer, rowLocalMap, setLocals)
                        a0.e_2.v(rowKeyHash, composer, setKeyHash, composer, applyKeyHash)
                        g2.q_2.H(composer, rowModifier, setModifier)
                        val isChecked = deleteHistory.value as Boolean
                        var p2: Any? = composer.Q()
                        if (p2 === g2.k_2.a) {
                            p2 = StateUpdateAction2(deleteHistory, 15)
                            composer.m0(p2)
                        }
                        c2.v0_2.a(isChecked, p2 as Function1<*, *>, null, false, null, composer, 48, 60)
                        c2.ba_2.b("Удалить и записи о выполнении",
                            null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            (composer.k(typography) as c2.ob_2).k, composer, 6, 0, 131070)
                        // The first call closes the row and the second the group opened for this
                        // branch; the column is closed by the composer.q(true) after the if-else.
                        composer.q(true)
                        composer.q(false)
                    } else {
                        composer.b0(-1362390166)
                        composer.q(false)
                    }
                    composer.q(true)
                } else {
                    composer.W()
                }

                return Unit
            }
            // Kind 17 draws a create button that is enabled only when the address name is not
            // blank.
            17 -> {
                val onCreateAddress = first as Function2<*, *, *>
                val addressName: g2.s2_2 = second as g2.a1_2
                val showAddressDialog = third as g2.a1_2
                val composer = p1 as g2.h0_2
                val changed = p2 as Int
                // index is still 0 when this runs, so this guard behaves like the ones in the
                // other branches.
                if (composer.T(changed and 1, (changed and 3) != 2 || index != 0)) {
                    // Only the callback is checked; both states are passed to the action but do
                    // not cause a rebuild.
                    val invalid = composer.g(onCreateAddress)
                    var p: Any? = composer.Q()
                    if (invalid || (p === g2.k_2.a)) {
                        p = ActionCallback(onCreateAddress as Any, addressName as Any, showAddressDialog as Any, 21)
                        composer.m0(p)
                    }
                    // Example: a name of "  " gives a disabled button and any name with a visible
                    // character enables it; the cast throws if the state does not hold a String.
                    c2.i8_2.n(p as Function0<*>, null, !(addressName.value as String).isBlank(), null, null, null, TaskScreens.createButtonLabel,
                        composer, 805306368, 506)
                } else {
                    composer.W()
                }

                return Unit
            }
            // Kind 18 shows the send button when a contractor is present and, otherwise, a
            // component driven by the loading flag.
            18 -> {
                val user = first as Contractor?
                val onSend = second as Function0<*>
                val loading: g2.s2_2 = third as g2.a1_2
                val composer = p1 as g2.h0_2
                val changed = p2 as Int
                if (composer.T(changed and 1, (changed and 3) != 2)) {
                    if (user != null) {
                        composer.b0(842259266)
                        c2.i8_2.f(onSend, null, false, null, null, TaskScreens.contractorButtonLabel, composer, 1572864, 62)
                        composer.q(false)
                    } else {
                        composer.b0(842438105)
                        c2.a5_2.a.a(loading.value as Boolean, null, composer, 0)
                        composer.q(false)
                    }
                } else {
                    composer.W()
                }

                return Unit
            }
            // Kinds 19 to 28 go to the private methods above with p1 and p2 unchanged, so each
            // method applies its own casts.
            19 -> return saveName(p1, p2)
            20 -> return checklist(p1, p2)
            21 -> return contractorTitle(p1, p2)
            22 -> return taskCard(p1, p2)
            23 -> return subtaskAttachments(p1, p2)
            24 -> return taskDetails(p1, p2)
            25 -> return iconHeader(p1, p2)
            26 -> return tipDialogContent(p1, p2)
            27 -> return vehicleCard(p1, p2)
            28 -> return confirmButton(p1, p2)
            else -> {
                // Tab row measuring: every tab gets an equal share of the width.
                val tabs = first as q2.e_2
                // The indicator and divider callbacks are only handed on to the placement object
                // built below.
                val indicator = second as Function2<*, *, *>
                val divider = third as Function3<*, *, *, *>
                val scope = p1 as u3.p1_2
                val constraints = p2 as t4.a_2
                // The whole available width is split among the tabs measured from the tab content.
                val width = t4.a_2.h(constraints.a)
                val measurables = scope.q(c2.w9.Tabs, tabs)
                val size = measurables.size
                val tabWidth = Ref.IntRef()
                // Integer division: 1080 wide with 4 tabs gives 270 each; 1000 with 3 gives 333,
                // leaving 1 pixel unassigned. With no tabs the width stays 0 and both loops do
                // nothing, so the height is 0.
                if (size > 0) {
                    tabWidth.element = width / size
                }
                var maxHeight = 0
                val measureCount = measurables.size
                // The row height is the largest value measurable.c returns for the tab width, so
                // one tall tab sets the height of every tab.
                for (i in 0 until measureCount) {
                    val measurable = measurables[i] as u3.p0_2
                    maxHeight = Math.max(measurable.c(tabWidth.element), maxHeight)
                }
                val height = maxHeight
                val placeables = ArrayList<Any?>(measurables.size)
                val placeCount = measurables.size
                for (i in 0 until placeCount) {
                    val measurable = measurables[i] as u3.p0_2
                    val tabWidthValue = tabWidth.element
                    // The message states the rule for the fixed constraints: no negative sizes.
                    // tabWidth can be negative only when the width itself is.
                    if (tabWidthValue < 0 || height < 0) {
                        t4.i.a("maxWidth must be >= than minWidth,\nmaxHeight must be >= than minHeight,\nminWidth and minHeight must be >= 0")
                    }
                    // Each tab gets the same value for both width arguments and for both height
                    // arguments, so all tabs end up the same size.
                    placeables.add(measurable.z(t4.b_2.h(tabWidthValue, tabWidthValue, height, height)))
                }
                val positions = ArrayList<Any?>(size)
                // Uses the index declared at the top of invoke, which is 0 on entry, as the tab
                // position.
                while (index < size) {
                    // The content width is the smaller of the tab's own width at this height and
                    // the tab width, converted by scope.M, minus twice c2.q9_2.b.
                    val contentWidth = scope.M(Math.min((measurables[index] as u3.p0_2).x(height), tabWidth.element)) - c2.q9_2.b * 2
                    var contentDp = t4.f_2(contentWidth)
                    val minDp = t4.f_2(24.0f)
                    // Example: a computed width below 24 is raised to 24, while a larger value is
                    // kept.
                    if (contentDp.compareTo(minDp) < 0) {
                        contentDp = minDp
                    }
                    // Each entry's left edge is the tab width times the position: with 270 per
                    // tab, tab 2 starts at 540 and spans 270.
                    positions.add(c2.r9_2(scope.M(tabWidth.element) * index, scope.M(tabWidth.element), contentDp.a))
                    index++
                }
                val placement = c2.v9(placeables, scope, indicator, tabWidth, constraints, height, divider, positions, width)
                // The layout takes the full width and the shared tab height; the placement object
                // receives the placeables, positions and callbacks to place later.
                return scope.l(width, height, emptyMap<Any?, Any?>(), placement)
            }
        }
    }

    /**
     * Always kind 25: the title goes in third and the subtitle in second, the order iconHeader
     * reads them in; tag is not stored.
     */
    constructor(icon: j3.f_2, title: String, subtitle: String, tag: Int) {
        kind = 25
        first = icon
        third = title
        second = subtitle
    }

    /**
     * Takes any values with any kind; the caller must match each slot to the type the chosen
     * branch casts it to, or the first invoke throws ClassCastException.
     */
    constructor(first: Any?, second: Any?, third: Any?, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * Same as the general constructor except that third must be a function; tag is not stored.
     */
    constructor(first: Any?, second: Any?, third: Function<*>, tag: Int, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * Puts the text in third, where kinds 0, 11, 15 and 21 read a string.
     */
    constructor(first: Any?, text: String, second: Any?, kind: Int) {
        this.kind = kind
        this.first = first
        third = text
        this.second = second
    }

    /**
     * Always kind 10: the title goes in third, the suggestions in first and the value state in
     * second.
     */
    constructor(title: String, suggestions: List<*>, valueState: g2.a1_2) {
        kind = 10
        third = title
        first = suggestions
        second = valueState
    }

    /**
     * Always kind 2, with the title in third and the dismiss and pick callbacks in first and
     * second; tag is not stored.
     */
    constructor(title: String, onDismiss: Function0<*>, onPick: Function0<*>, tag: Int) {
        kind = 2
        third = title
        first = onDismiss
        second = onPick
    }
}
