/*
 * Bundles six separate handlers into one callable object: each public constructor packs its
 * arguments into the same seven generic slots and fixes an integer kind, and invoke casts the
 * slots back and runs the matching branch. Four branches update Compose state right away and then
 * launch a task in the supplied coroutine scope, handing it the same state holders so it can work
 * with them. One branch drives an access grant flow through AccessCheck and an AccessRequest. The
 * last keeps a SaveableHolder in step with its registry and key. Slot order differs per
 * constructor, so each branch must read its slots in exactly the positions its constructor wrote.
 */
package app.ui.actions

import access.AccessRequest
import actions.ActionHolder
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.saveable.SaveableHolder
import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.runtime.saveable.Saver
import app.fixy.home.data.PublicIdInfo
import app.fixy.home.data.UserProfile
import checks.AccessCheck
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// One action body shared by several screens; [kind] selects which one runs.
class EditTaskLambda private constructor(
    val kind: Int,
    val host: Any?,
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val subject: Any?,
    val extra: Any?,
) : () -> Unit {

    /**
     * Kind 2: the amount text, pending and status states fill first, second and third, the profile
     * goes to subject and the target string to extra.
     */
    constructor(
        scope: CoroutineScope,
        profile: UserProfile,
        amountText: MutableState<*>,
        pending: MutableState<*>,
        status: MutableState<*>,
        target: String,
    ) : this(2, scope, amountText, pending, status, profile, target)

    /**
     * Kind 0: editText goes to first, pending and status go to second and third, the profile goes
     * to subject and the session goes to extra.
     */
    constructor(
        scope: CoroutineScope,
        editText: MutableState<String>,
        prof: UserProfile,
        session: ChatSession,
        pending: MutableState<*>,
        status: MutableState<*>,
    ) : this(0, scope, editText, pending, status, prof, session)

    /**
     * Kind 1: loading, pending and status fill first, second and third, the PublicIdInfo goes to
     * subject and the result state goes to extra.
     */
    constructor(
        scope: CoroutineScope,
        loading: MutableState<Boolean>,
        pending: MutableState<*>,
        info: PublicIdInfo,
        status: MutableState<*>,
        result: MutableState<*>,
    ) : this(1, scope, loading, pending, status, info, result)

    /**
     * Kind 4 differs from the other kinds: third holds the plain text string rather than a state,
     * and subject holds the result callback.
     */
    constructor(
        scope: CoroutineScope,
        saving: MutableState<Boolean>,
        text: String,
        onResult: Function1<*, *>,
        onDone: () -> Unit,
        pending: MutableState<*>,
    ) : this(4, scope, saving, pending, text, onResult, onDone)

    /**
     * Kind 3: host holds the grant callback instead of a scope, and the access request is carried
     * in a Ref.ObjectRef stored in extra.
     */
    constructor(
        onGranted: () -> Unit,
        holder: ActionHolder,
        accessRef: Ref.ObjectRef<AccessRequest?>,
        checkCount: MutableState<Int>,
        waiting: MutableState<Boolean>,
        requested: MutableState<Boolean>,
    ) : this(3, onGranted, checkCount, waiting, requested, holder, accessRef)

    /**
     * Value goes to subject and inputs go to extra; kind 5 has no case of its own and runs through
     * the else branch.
     */
    constructor(
        holder: SaveableHolder<Any?>,
        saver: Saver<Any?, Any>,
        registry: SaveableStateRegistry?,
        key: String,
        value: Any?,
        inputs: Array<out Any?>,
    ) : this(5, holder, saver, registry, key, value, inputs)

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        // Any kind other than 0 to 4 falls to the else branch, and only the last constructor
        // creates such a kind.
        when (kind) {
            0 -> {
                val scope = host as CoroutineScope
                val editText = first as MutableState<String>
                val prof = subject as UserProfile
                val session = extra as ChatSession
                val trimmed = editText.value.trim()
                // Whitespace-only input such as "  " trims to empty, so nothing is sent and the
                // field is left exactly as typed.
                if (trimmed.isNotEmpty()) {
                    // The field is cleared before the launch, and the task gets the trimmed copy;
                    // editText is still passed so the task can reach the field.
                    editText.value = ""
                    scope.launch(
                        block = SendMessageTask(
                            prof,
                            trimmed,
                            session,
                            second as MutableState<*>,
                            editText,
                            third as MutableState<*>,
                        )
                    )
                }
            }
            1 -> {
                val scope = host as CoroutineScope
                val loading = first as MutableState<Boolean>
                val info = subject as PublicIdInfo
                // Loading is raised before the coroutine starts, and the same state object is
                // handed to PublicIdTask with the other states.
                loading.value = true
                scope.launch(
                    block = PublicIdTask(
                        second as MutableState<*>,
                        info,
                        third as MutableState<*>,
                        extra as MutableState<*>,
                        loading,
                    )
                )
            }
            2 -> {
                val scope = host as CoroutineScope
                val amountText = first as MutableState<*>
                val pending = second as MutableState<Any?>
                val prof = subject as UserProfile
                val target = extra as String
                val amount = (amountText.value as String).toDouble()
                pending.value = null
                scope.launch(block = SubmitAmountTask(prof, target, amount, third as MutableState<*>))
            }
            3 -> {
                val onGranted = host as () -> Unit
                val holder = subject as ActionHolder
                val accessRef = extra as Ref.ObjectRef<AccessRequest?>
                val checkCount = first as MutableState<Int>
                val waiting = second as MutableState<Boolean>
                val requested = third as MutableState<Boolean>
                // The counter rises on every invocation, whichever of the two paths below runs or
                // if neither does.
                checkCount.value = checkCount.value + 1
                // While a request is outstanding and access is now granted, waiting is cleared
                // first, then the grant callback runs and then the holder's action, in that order.
                if (waiting.value && AccessCheck.isGranted()) {
                    waiting.value = false
                    onGranted()
                    holder.action()
                } else if (!requested.value && !AccessCheck.isGranted()) {
                    // Requested is set before the request is made, so this path runs at most once
                    // while requested stays true; if access is missing and a request was already
                    // made, nothing happens.
                    requested.value = true
                    // The Ref must be filled before this path is reached; an empty reference
                    // throws UninitializedPropertyAccessException and no request is made.
                    val access = accessRef.element
                        ?: throw UninitializedPropertyAccessException("lateinit property access has not been initialized")
                    access.request()
                }
            }
            4 -> {
                val scope = host as CoroutineScope
                val saving = first as MutableState<Boolean>
                val text = third as String
                val onResult = subject as Function1<*, *>
                val onDone = extra as () -> Unit
                // Saving is raised before the launch; the block built by o0_2 gets the text, both
                // callbacks, the pending state and saving itself.
                saving.value = true
                scope.launch(
                    block = androidx.lifecycle.o0_2(text, onResult, onDone, second as MutableState<*>, saving, null, 7)
                )
            }
            else -> {
                // Refreshes the saveable holder and re-registers its entry when the registry or key changed.
                val holder = host as SaveableHolder<Any?>
                val saver = first as Saver<Any?, Any>
                val registry = second as SaveableStateRegistry?
                val key = third as String
                val inputs = extra as Array<out Any?>
                var entryIsOutdated = false
                // Registries are compared by identity, so a different registry instance marks the
                // entry outdated even if it would compare equal.
                if (holder.registry !== registry) {
                    holder.registry = registry
                    entryIsOutdated = true
                }
                // Keys are compared with structural equality, so an equal string in a new instance
                // does not count as a change.
                if (holder.key != key) {
                    holder.key = key
                    entryIsOutdated = true
                }
                // Saver, value and inputs are overwritten on every call, whether or not the
                // registry or key changed.
                holder.saver = saver
                holder.value = subject
                holder.inputs = inputs
                val entry = holder.entry
                // Re-registration happens only when an entry already exists. The stale entry is
                // unregistered and cleared before register runs with the current registry and key.
                // A holder with no entry stays unregistered here.
                if (entry != null && entryIsOutdated) {
                    entry.unregister()
                    holder.entry = null
                    holder.register()
                }
            }
        }
    }
}
