/*
 * Wraps up to five untyped slots and an integer kind into one zero-argument callback. On invoke,
 * it casts the slots back to the types the chosen kind expects. Each constructor stores its
 * arguments in a different slot order, and kinds 9, 6 and 7 are fixed by their own constructors,
 * so the constructor used must match the kind that will read the slots. Kinds 0 to 6, 8 and 9
 * launch a suspend helper, most of them after setting a flag first. Kind 7 runs a save callback
 * inline, while kind 10 and the fallback build and return a state object. A slot of the wrong type
 * shows up only when invoke casts it.
 */
package app.ui.actions

import androidx.compose.material3.DateInputValidator
import androidx.compose.material3.DatePickerStateImpl
import androidx.compose.material3.DisplayMode
import androidx.compose.material3.SelectableDates
import androidx.compose.material3.internal.CalendarModel
import androidx.compose.material3.internal.DateInputFormat
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.viewModelScope
import app.fixy.home.data.Contractor
import app.fixy.home.data.Deadline
import app.fixy.home.data.HomeDocument
import app.fixy.home.data.PublicProfile
import app.fixy.home.data.Task
import app.fixy.home.data.TeamMember
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import viewmodel.HomeViewModel
import java.util.Locale

// One handler class serves several screens; `kind` selects the action.
class ActionLambda7 : nc.a_2 {
    /**
     * Picks the branch of invoke. Any value not in 0 to 10 falls through to the date picker state
     * branch.
     */
    private val kind: Int
    /**
     * Holds a CoroutineScope for most kinds, but a HomeViewModel for kind 0, a save callback for
     * kind 7, a validator for kind 10 and a nullable Long for the fallback.
     */
    private val first: Any?
    private val state: Any?
    private val second: Any?
    private val third: Any?
    private val fourth: Any?

    constructor(kind: Int, scope: CoroutineScope, state: MutableState<*>, second: MutableState<*>, fourth: Any?, third: String) {
        this.kind = kind
        first = scope
        this.state = state
        this.third = third
        this.fourth = fourth
        this.second = second
    }

    /**
     * Fits kinds that read second and third as target states and fourth as the item or action, as
     * kinds 4 and 8 do.
     */
    constructor(scope: CoroutineScope, state: MutableState<*>, fourth: Any?, second: MutableState<*>, third: MutableState<*>, kind: Int) {
        this.kind = kind
        first = scope
        this.state = state
        this.fourth = fourth
        this.second = second
        this.third = third
    }

    /**
     * Slots match what kind 9 reads: third is the result callback and fourth is the submitted
     * text.
     */
    constructor(scope: CoroutineScope, state: MutableState<*>, third: Function1<*, *>, second: MutableState<*>, fourth: String) {
        kind = 9
        first = scope
        this.state = state
        this.third = third
        this.second = second
        this.fourth = fourth
    }

    constructor(scope: CoroutineScope, second: Function0<*>, state: MutableState<*>, third: Function0<*>, fourth: Task) {
        kind = 6
        first = scope
        this.second = second
        this.state = state
        this.third = third
        this.fourth = fourth
    }

    /**
     * A general constructor with state last, for kinds whose slots don't match a dedicated
     * constructor, such as kind 0.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, state: MutableState<*>, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
        this.state = state
    }

    /**
     * Same as the constructor above, except that state is taken second.
     */
    constructor(first: Any?, state: Any?, second: Any?, third: Any?, fourth: Any?, kind: Int) {
        this.kind = kind
        this.first = first
        this.state = state
        this.second = second
        this.third = third
        this.fourth = fourth
    }

    constructor(first: Function1<*, *>, fourth: Contractor?, state: MutableState<*>, second: MutableState<*>, third: MutableState<*>) {
        kind = 7
        this.first = first
        this.fourth = fourth
        this.state = state
        this.second = second
        this.third = third
    }

    /**
     * Casts to generic types check only the outer type, so a state holding the wrong value type
     * fails later, where its value is used. The result is Unit except for kinds 10 and the
     * fallback.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val viewModel = first as HomeViewModel
                val loading = state as MutableState<Boolean>
                val email = second as State<String>
                val resultState = third as MutableState<*>
                val errorState = fourth as MutableState<*>
                // Set synchronously, so the loading state shows before the coroutine starts. The
                // same state is handed to EmailResultHandler with the result and error states.
                loading.value = true
                // Read before launch, so edits to the field after this call don't change what is
                // submitted.
                val value = email.value
                val onResult = EmailResultHandler(loading, resultState, errorState, 0)
                // Runs in the view model's scope, not in a scope held by this object, so the
                // request follows the view model's lifetime.
                viewModel.viewModelScope.launch { submitEmail(value, viewModel, onResult) }
            }
            1 -> {
                val scope = first as CoroutineScope
                val loading = state as MutableState<Boolean>
                val firstField = second as MutableState<*>
                val secondField = third as MutableState<*>
                val thirdField = fourth as MutableState<*>
                loading.value = true
                scope.launch { submitFields(firstField, secondField, thirdField, loading) }
            }
            // Unlike its neighbours, this kind changes no state before launching.
            2 -> {
                val scope = first as CoroutineScope
                val id = second as String
                val deadline = third as Deadline
                val document = fourth as HomeDocument
                val target = state as MutableState<*>
                scope.launch { attachDocument(id, deadline, document, target) }
            }
            3 -> {
                val scope = first as CoroutineScope
                val dialogOpen = state as MutableState<Boolean>
                val id = third as String
                val deadline = fourth as Deadline
                val target = second as MutableState<*>
                // The dialog closes before the removal coroutine runs, so it stays closed however
                // long the removal takes.
                dialogOpen.value = false
                scope.launch { removeDeadline(id, deadline, target) }
            }
            4 -> {
                val scope = first as CoroutineScope
                val selected = state as MutableState<Any?>
                val member = fourth as TeamMember
                val firstTarget = second as MutableState<*>
                val secondTarget = third as MutableState<*>
                // The selection is cleared synchronously, before the member removal is launched.
                selected.value = null
                scope.launch { removeTeamMember(member, firstTarget, secondTarget) }
            }
            5 -> {
                val scope = first as CoroutineScope
                val dialogOpen = state as MutableState<Boolean>
                val id = third as String
                val profile = fourth as PublicProfile
                val target = second as MutableState<*>
                dialogOpen.value = false
                scope.launch { shareProfile(id, profile, target) }
            }
            6 -> {
                val scope = first as CoroutineScope
                val onDone = second as () -> Any?
                val checked = state as State<Boolean>
                val onUpdated = third as () -> Any?
                val task = fourth as Task
                // The checked value is captured before launch. onDone then runs at once, without
                // waiting for updateTask.
                val value = checked.value
                scope.launch { updateTask(onUpdated, task, value) }
                onDone()
            }
            7 -> {
                val onSave = first as (Contractor) -> Any?
                val contractor = fourth as Contractor?
                val name = state as State<String>
                val phone = second as State<String>
                val note = third as State<String>
                // A blank name skips the save. With no existing contractor, a new one with an
                // empty name is the base, and copy keeps its other fields. For example, "  roof
                // work " is saved as "roof work". The third state's text is stored as the address.
                if (!name.value.isBlank()) {
                    onSave(
                        (contractor ?: Contractor(name = "")).copy(
                            name = name.value.trim(),
                            phone = phone.value.trim(),
                            address = note.value.trim(),
                        ),
                    )
                }
                return Unit
            }
            8 -> {
                val scope = first as CoroutineScope
                val loading = state as MutableState<Boolean>
                val action = fourth as Function2<*, *, *>
                val firstTarget = second as MutableState<*>
                val secondTarget = third as MutableState<*>
                // The loading flag is set before launch and passed along, together with both
                // target states, to runTask.
                loading.value = true
                scope.launch { runTask(action, firstTarget, secondTarget, loading) }
            }
            9 -> {
                val scope = first as CoroutineScope
                val loading = state as MutableState<Boolean>
                val onResult = third as Function1<*, *>
                val target = second as MutableState<*>
                val text = fourth as String
                // The loading flag is set before launch and passed to submitText with the
                // callback, target and text.
                loading.value = true
                scope.launch { submitText(onResult, target, text, loading) }
            }
            10 -> {
                val validator = first as DateInputValidator
                val calendarModel = second as CalendarModel
                val dateInputFormat = third as DateInputFormat
                val locale = fourth as Locale
                val text = state as State<TextFieldValue>
                // Builds a new state on each call. Empty text gives "" without parsing. Otherwise
                // the text is parsed with the delimiter-free pattern, and the validator's message
                // for the result is kept.
                return mutableStateOf(
                    if (text.value.text.length > 0) {
                        validator.validate(
                            calendarModel.parse(text.value.text, dateInputFormat.patternWithoutDelimiters, locale),
                            locale,
                        )
                    } else {
                        ""
                    },
                )
            }
            else -> {
                // Reached by every kind not listed above. Builds a new picker-mode date state,
                // where both millis values may be null.
                val initialSelectedDateMillis = first as Long?
                val initialDisplayedMonthMillis = state as Long?
                val yearRange = second as IntRange
                val selectableDates = third as SelectableDates
                val locale = fourth as Locale
                return DatePickerStateImpl(
                    initialSelectedDateMillis,
                    initialDisplayedMonthMillis,
                    yearRange,
                    DisplayMode.Picker,
                    selectableDates,
                    locale,
                )
            }
        }
        // The shared result for kinds that only launch work.
        return Unit
    }
}
