/*
 * Runs one of nine coroutine bodies chosen by kind, with captured values stored untyped in f0, f1,
 * f2 and extra and cast back inside each body. The secondary constructors place their arguments in
 * the slots that the matching body reads, so what a slot holds depends on kind. Kinds 2 to 7 drive
 * account flows on AppStateViewModel: they call the Firestore and sync repositories and publish
 * results through errorMessage, loading, profile and authState. Kind 0 computes and applies a new
 * text selection, kind 1 runs a block on recomposer.a and then detaches a lifecycle observer, and
 * any other kind drains a channel until the scope stops being active.
 */
package x1

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope

import app.fixy.home.data.FirestoreRepository
import app.fixy.home.data.SyncRepository
import app.fixy.home.data.UserProfile

import app.ui.actions.HomeSide
import app.ui.actions.PortalSideStore

import runtime.z1

import ga.AuthUser

import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout

import x3.t2_2
import x3.y1

import viewmodel.AppStateViewModel
import viewmodel.ProfileTaskLambda
import viewmodel.SignedIn
import viewmodel.UserTaskLambda
import viewmodel.ViewModelTaskLambda

import app.coroutines.b3_2
import app.coroutines.d3_2
import app.coroutines.n2_2

/**
 * One coroutine body per [kind]; the captured values live in [f0], [f1], [f2] and [extra]
 * and are read back with the types that the chosen kind expects.
 */
class HomeSuspendLambda(
    var f0: Any?,
    var f1: Any?,
    var f2: Any?,
    val extra: Any?,
    val kind: Int
) : suspend (CoroutineScope) -> Unit {
    /**
     * The continuation argument is ignored; the instance keeps only the captured values and kind.
     */
    constructor(f0: Any?, f1: Any?, f2: Any?, extra: Any?, continuation: kotlin.coroutines.Continuation<*>?, kind: Int) :
        this(f0, f1, f2, extra, kind)

    /**
     * Argument order differs from slot order: recomposer goes to f0, ref to f1, owner to f2 and
     * observer to extra, with kind fixed at 1.
     */
    constructor(ref: Ref.ObjectRef<*>, recomposer: z1, owner: LifecycleOwner, observer: t2_2) :
        this(recomposer, ref, owner, observer, 1)

    /**
     * Leaves f0 and f1 null; kinds 5 and 6 read the view model from f2 and their value from extra,
     * an AuthUser for kind 5 and a uid String for kind 6.
     */
    constructor(viewModel: AppStateViewModel, value: Any?, kind: Int) :
        this(null, null, viewModel, value, kind)

    /**
     * Kind 7 layout: the view model goes in f1, email in f2 and password in extra, and f0 stays
     * null.
     */
    constructor(viewModel: AppStateViewModel, email: String, password: String) :
        this(null, viewModel, email, password, 7)

    /**
     * Kind 8 layout: only extra is set, holding the owner whose channel drainQueue consumes.
     */
    constructor(owner: d3_2) : this(null, null, null, owner, 8)

    /**
     * Each body returns Unit, which is discarded. Any kind outside 0..7, including negative
     * values, falls through to drainQueue.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> updateSelection()
            1 -> runAndRemoveObserver()
            2 -> acceptInviteWithProfileName()
            3 -> acceptInviteWithName()
            4 -> becomeOwner()
            5 -> resendVerification()
            6 -> removeFcmToken()
            7 -> signUpAndVerify()
            else -> drainQueue(scope)
        }
    }

    /**
     * Kind 0: f0 holds the manager, f1 a ref to the current text, f2 a ref to the current packed
     * range and extra a ref to the id. The refs are read at each step, so changes made to them
     * while this body is suspended are seen by the later checks.
     */
    private suspend fun updateSelection(): Any? {
        val rangeRef = this.f2 as Ref.ObjectRef<*>
        val textRef = this.f1 as Ref.ObjectRef<*>
        val idRef = this.extra as Ref.LongRef
        val manager = this.f0 as w0_2
        val registrar = manager.a
        val classifier = manager.w
        // No new range is computed when the manager has no classifier, when the text is empty or
        // when h4.m0_2.c reports true for the current range. In each of those cases nothing below
        // changes.
        val newRange: h4.m0_2? = if (classifier == null) {
            null
        } else {
            val text = textRef.element as CharSequence
            val range = (rangeRef.element as h4.m0_2).a
            if (text.length == 0 || h4.m0_2.c(range)) {
                null
            } else {
                val request = s_2(range, null, text, classifier)
                // The request is evaluated in the classifier's own context, classifier.a, and this
                // coroutine suspends until a range or null comes back.
                withContext(
                    classifier.a,
                    a8.e0_2(classifier, request, null) as suspend CoroutineScope.() -> Any?
                ) as h4.m0_2?
            }
        }
        if (newRange != null) {
            val packed = newRange.a
            // The result is applied only when h4.m0_2.a(packed, current) is false, so a result
            // that matches the current range triggers no update.
            if (!h4.m0_2.a(packed, rangeRef.element)) {
                // The selectable is looked up again by id and must still hold the identical text
                // object. A result computed for text that was replaced in the meantime is
                // therefore dropped.
                val selectable = registrar.c.e(idRef.element) as o_2?
                if (selectable != null && selectable.d() === textRef.element) {
                    val layout = selectable.c.invoke() as h4.k0_2?
                    if (layout != null) {
                        // start and end offsets are packed into the high and low 32 bits
                        val start = (packed shr 32).toInt()
                        // Example: packed = (5 shl 32) or 9 gives start 5 and end 9.
                        val end = (packed and 0xffffffffL).toInt()
                        val selection = y_2(
                            x_2(y0_2.u(layout, start), start, idRef.element),
                            x_2(y0_2.u(layout, end), end, idRef.element),
                            false
                        )
                        // A fresh container holding only this id's selection replaces registrar.k.
                        // The manager callback then receives the same selection, and manager.t is
                        // cleared.
                        val subselections = s0.b0_2()
                        subselections.h(idRef.element, selection)
                        registrar.k.setValue(subselections)
                        manager.d.invoke(selection)
                        manager.t = null
                    }
                }
            }
        }
        return Unit
    }

    /**
     * Kind 1: the clock comes from the ref in f1 and may be null, in which case its field is left
     * untouched.
     */
    private suspend fun runAndRemoveObserver(): Any? {
        val observer = this.extra as t2_2
        val owner = this.f2 as LifecycleOwner
        val recomposer = this.f0 as z1
        val clock = (this.f1 as Ref.ObjectRef<*>).element as y1?
        if (clock != null) {
            clock.b = ad.j0_2.c(recomposer.x)
        }
        // The finally block detaches the observer from the owner's lifecycle whether the block
        // completes, throws or is cancelled.
        try {
            val block = g2.y1(recomposer, null)
            val context = g2.q_2.u(coroutineContext)
            withContext(
                recomposer.a,
                androidx.lifecycle.o0_2(recomposer, block, context, null, 14) as suspend CoroutineScope.() -> Any?
            )
        } finally {
            owner.lifecycle.removeObserver(observer)
        }
        return Unit
    }

    /**
     * Kind 2: f0 is the view model, f1 the signed-in user, f2 an existing UserProfile whose
     * displayName is reused and extra the invite code. A missing email is sent as an empty string.
     */
    private suspend fun acceptInviteWithProfileName(): Any? {
        val user = this.f1 as AuthUser
        val viewModel = this.f0 as AppStateViewModel
        val sync: SyncRepository = viewModel.sync
        // As in acceptInviteWithName: a previous failure does not stay on screen once a code is accepted.
        viewModel.errorMessage.value = null
        try {
            val firestore: FirestoreRepository = viewModel.firestore
            val profile = firestore.acceptInvite(
                user.uid,
                user.firebaseUser.email ?: "",
                (this.f2 as UserProfile).displayName,
                this.extra as String
            )
            // Unlike kind 3, this path neither saves the profile to sessionStore nor launches
            // ProfileTaskLambda, and it clears needsHomeSetup instead.
            sync.bindHome(profile.activeHomeId)
            sync.bindHomes(profile.homeIds)
            viewModel.needsHomeSetup.value = false
            viewModel.profile = profile
            viewModel.authState.value = SignedIn(profile)
        } catch (e: Exception) {
            // profile and authState are assigned only after every earlier call succeeded, so a
            // failure leaves both as they were.
            viewModel.errorMessage.value = AppStateViewModel.describeError(viewModel, e)
        }
        return Unit
    }

    /**
     * Kind 3: f2 is the typed name, trimmed before use, and extra is the invite code. A blank
     * code, meaning empty or whitespace only, selects createOwnerProfile, and anything else
     * selects acceptInvite.
     */
    private suspend fun acceptInviteWithName(): Any? {
        val user = this.f1 as AuthUser
        val viewModel = this.f0 as AppStateViewModel
        val sync: SyncRepository = viewModel.sync
        val errorMessage = viewModel.errorMessage
        errorMessage.value = null
        try {
            val firestore: FirestoreRepository = viewModel.firestore
            // Without a code the user registers as an owner with a home of their own.
            val profile = if ((this.extra as String).isBlank()) {
                firestore.createOwnerProfile(user.uid, user.firebaseUser.email ?: "", (this.f2 as String).trim())
            } else firestore.acceptInvite(
                user.uid,
                user.firebaseUser.email ?: "",
                (this.f2 as String).trim(),
                this.extra as String
            )
            sync.bindHome(profile.activeHomeId)
            sync.bindHomes(profile.homeIds)
            // The profile is persisted, and ProfileTaskLambda with kind argument 0 is launched on
            // viewModelScope without waiting for it, before authState switches to SignedIn.
            viewModel.sessionStore.saveProfile(profile)
            viewModel.viewModelScope.launch(
                block = ProfileTaskLambda(viewModel, profile, null, 0) as suspend CoroutineScope.() -> Unit
            )
            viewModel.profile = profile
            viewModel.authState.value = SignedIn(profile)
        } catch (e: Exception) {
            errorMessage.value = AppStateViewModel.describeError(viewModel, e)
        }
        return Unit
    }

    /**
     * Kind 4: f0 is the view model, f1 the name passed to becomeOwner after trimming, f2 the user
     * and extra a callback. The callback gets true on success, or false after the error text has
     * been published.
     */
    private suspend fun becomeOwner(): Any? {
        val onResult = this.extra as (Boolean) -> Unit
        val user = this.f2 as AuthUser
        val viewModel = this.f0 as AppStateViewModel
        val sync: SyncRepository = viewModel.sync
        val firestore: FirestoreRepository = viewModel.firestore
        try {
            firestore.becomeOwner((this.f1 as String).trim())
            viewModel.needsHomeSetup.value = false
            viewModel.invitations.value = emptyList()
            // If the reloaded profile is null, binding and the SignedIn switch are skipped, but
            // the side is still set and onResult still receives true.
            val profile = firestore.loadProfile(user.uid) as UserProfile?
            if (profile != null) {
                sync.bindHome(profile.activeHomeId)
                sync.bindHomes(profile.homeIds)
                viewModel.sessionStore.saveProfile(profile)
                viewModel.viewModelScope.launch(
                    block = ProfileTaskLambda(viewModel, profile, null, 1) as suspend CoroutineScope.() -> Unit
                )
                viewModel.profile = profile
                viewModel.authState.value = SignedIn(profile)
            }
            PortalSideStore.setSide(user.uid, HomeSide.CUSTOMER)
            onResult(true)
        } catch (e: Exception) {
            viewModel.errorMessage.value = AppStateViewModel.describeError(viewModel, e)
            onResult(false)
        }
        return Unit
    }

    /**
     * Kind 5: the task is bounded to 20000 ms. A timeout raises TimeoutCancellationException,
     * which is an Exception, so it is turned into error text like any other failure.
     */
    private suspend fun resendVerification(): Any? {
        val viewModel = this.f2 as AppStateViewModel
        val errorMessage = viewModel.errorMessage
        val message: String? = try {
            withTimeout(
                20000L,
                UserTaskLambda(this.extra as AuthUser, null, 1) as suspend CoroutineScope.() -> Any?
            )
            "\u041f\u0438\u0441\u044c\u043c\u043e \u043e\u0442\u043f\u0440\u0430\u0432\u043b\u0435\u043d\u043e \u0435\u0449\u0451 \u0440\u0430\u0437. \u041f\u0440\u043e\u0432\u0435\u0440\u044c\u0442\u0435 \u0438 \u043f\u0430\u043f\u043a\u0443 \u00ab\u0421\u043f\u0430\u043c\u00bb."
        } catch (e: Exception) {
            AppStateViewModel.describeError(viewModel, e)
        }
        // errorMessage carries both outcomes: the fixed confirmation text on success or the
        // described error on failure.
        errorMessage.value = message
        return Unit
    }

    /**
     * Kind 6: nothing is caught here, so a failing removal propagates to whatever runs this body.
     * A missing stored token is sent as an empty string.
     */
    private suspend fun removeFcmToken(): Any? {
        val viewModel = this.f2 as AppStateViewModel
        val firestore: FirestoreRepository = viewModel.firestore
        val uid = this.extra as String
        val token = viewModel.sessionStore.fcmToken()
        firestore.removeFcmToken(uid, token ?: "")
        return Unit
    }

    /**
     * Kind 7: loading is raised before the timed sign-up and lowered in finally. It therefore also
     * drops after an error, a timeout or the early return below.
     */
    private suspend fun signUpAndVerify(): Any? {
        val viewModel = this.f1 as AppStateViewModel
        val errorMessage = viewModel.errorMessage
        val loading = viewModel.loading
        errorMessage.value = null
        loading.value = true
        try {
            withTimeout(
                20000L,
                ViewModelTaskLambda(viewModel, this.f2 as String, this.extra as String, null, 2)
                    as suspend CoroutineScope.() -> Any?
            )
            // With no current user after sign-up, the body returns without sending a verification
            // mail and without setting an error.
            val user = viewModel.auth.currentUser() ?: return Unit
            // a failed verification mail does not fail the sign-up
            runCatching { user.firebaseUser.sendEmailVerification().await() }
        } catch (e: Exception) {
            errorMessage.value = AppStateViewModel.describeError(viewModel, e)
        } finally {
            loading.value = false
        }
        return Unit
    }

    /**
     * Kind 8: every pass rereads owner.a and owner.f, so replacing either on the owner takes
     * effect for the next item. isActive is checked only between items, and owner.g is reset to
     * null however the loop ends.
     */
    private suspend fun drainQueue(scope: CoroutineScope): Any? {
        val owner = this.extra as d3_2
        try {
            while (scope.coroutineContext.isActive) {
                val target: n2_2 = owner.a
                val channel = owner.f
                val item = channel.k() as b3_2
                d3_2.c(owner, target, item)
            }
        } finally {
            owner.g = null
        }
        return Unit
    }
}
