/*
 * Drives HomeViewModel through its factory against the Firebase singletons, which are reset before
 * each test, covering sign-in, sign-up and verification, invite registration, home switching and
 * deletion, sign-out and becoming an owner. Helpers first build the starting state directly
 * through FirebaseAuth and RepositoryProvider.firestoreRepository, and only then is the view model
 * created, so it starts from whatever session is signed in. Each view-model call is followed by
 * settle() before anything is asserted. Assertions read both the view model's flows and raw
 * Firestore documents, and the counting hooks record sign-outs and loaded profiles.
 */
package viewmodel

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.compose.runtime.mutableStateOf
import app.ui.actions.EditNameAction
import app.fixy.home.data.Home
import app.fixy.home.data.RepositoryProvider
import app.fixy.home.data.UserProfile
import app.fixy.home.data.UserRole
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import fcm.saveFcmToken
import geometry.AppGlobals
import hooks.AppHooks
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Session and profile through the app's view model, on the in-memory backend. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SessionTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val auth = FirebaseAuth.getInstance()
    private val store = FirebaseFirestore.getInstance()
    /**
     * JUnit creates a new instance for every test method, so these hook records start empty in
     * each test.
     */
    private var signOuts = 0
    private val loaded = mutableListOf<UserProfile>()
    private val hooks = object : AppHooks {
        override fun onSignOut() { signOuts++ }
        override fun onProfileLoaded(profile: UserProfile) { loaded += profile }
    }

    @Before
    fun clean() {
        // Both singletons are cleared so no account, document or sent mail carries over; exact
        // counts such as two verification mails rely on this.
        FirebaseFirestore.reset()
        FirebaseAuth.reset()
        AppGlobals.context = app
    }

    /**
     * settle() right after creation lets the startup session check finish, so profileFlow already
     * holds SignedOut, ProfileMissing or Ready when a test reads it.
     */
    private fun viewModel() = HomeViewModelFactory(hooks).create(HomeViewModel::class.java).also { settle() }

    private fun settle() = shadowOf(Looper.getMainLooper()).idle()

    /** The sign-in (kind 1) or registration (kind 2) form's button, with its two fields filled in. */
    private fun tap(vm: HomeViewModel, first: String, second: String, kind: Int) {
        // With kind 1 the fields are email and password; with kind 2 they are display name and
        // invite code, as the calls below use them.
        EditNameAction(vm, mutableStateOf<Any?>(first), mutableStateOf(second), kind).invoke()
        settle()
    }

    /**
     * Reads synchronously through get().result; yields null for a document that does not exist,
     * which the sign-up test uses to show no users document was written.
     */
    private fun doc(path: String): Map<String, Any?>? = store.document(path).get().result?.data

    /** A verified account, signed in. */
    private fun account(email: String): String = runBlocking {
        // The six-character password passes the minimum-length check that rejects "123"; reload()
        // makes currentUser see the verified flag, and the account stays signed in.
        val uid = auth.createUserWithEmailAndPassword(email, "secret1").await().user!!.uid
        auth.markEmailVerified(email)
        auth.currentUser!!.reload().await()
        uid
    }

    /**
     * The owner stays signed in, so a view model created next restores this session and loads the
     * owner profile.
     */
    private fun owner(email: String = "anna@fixy.test"): String = account(email).also { uid ->
        runBlocking { RepositoryProvider.firestoreRepository.createOwnerProfile(uid, email, "Анна") }
    }

    /** An owner's invite code; the owner is signed out afterwards. */
    private fun inviteCode(ownerUid: String): String = runBlocking {
        // The invite is made while the owner is signed in; signing out afterwards lets the next
        // account be created and signed in on its own.
        RepositoryProvider.firestoreRepository.createInvite(ownerUid, "Анна").code.also { auth.signOut() }
    }

    private fun registeredWorker(): Pair<HomeViewModel, String> {
        // Order matters: owner and code first, then the worker signs in without a profile, so the
        // view model starts at ProfileMissing and kind 2 registers against the code.
        val code = inviteCode(owner())
        account("ivan@fixy.test")
        val vm = viewModel()
        tap(vm, "Иван", code, 2)
        return vm to code
    }

    @Test
    fun restoredSessionLoadsTheProfileBindsItsHomeAndEnsuresTheCard() {
        val uid = owner()
        val vm = viewModel()
        val profile = (vm.profileFlow.value as Ready).profile
        assertEquals(uid, profile.uid)
        assertEquals(profile.activeHomeId, RepositoryProvider.syncRepository.homeIdFlow.value)
        assertEquals("Анна", doc("profiles/$uid")?.get("name"))
        // Exactly one entry shows onProfileLoaded fired once for the restored session.
        assertEquals(listOf(profile), loaded)
    }

    @Test
    fun signInMapsAuthErrorsAndLoadsTheProfile() {
        owner()
        auth.signOut()
        val vm = viewModel()
        assertEquals(SignedOut, vm.profileFlow.value)
        tap(vm, "anna@fixy.test", "wrong-pass", 1)
        assertEquals("Неверный email или пароль", vm.errorFlow.value)
        tap(vm, "nobody@fixy.test", "secret1", 1)
        assertEquals("Пользователь не найден", vm.errorFlow.value)
        // The padded email still signs in, so it is trimmed before use, and success clears the
        // earlier error.
        tap(vm, " anna@fixy.test ", "secret1", 1)
        assertNull(vm.errorFlow.value)
        assertEquals("Анна", (vm.profileFlow.value as Ready).profile.displayName)
    }

    @Test
    fun signUpSendsTheVerificationMailAndCreatesNoProfile() {
        val vm = viewModel()
        vm.signUp("new@fixy.test", "123")
        settle()
        // "123" has three characters, under the minimum of six; busyFlow returns to false after
        // the failure.
        assertEquals("Пароль слишком короткий (минимум 6 символов)", vm.errorFlow.value)
        assertEquals(false, vm.busyFlow.value)
        vm.signUp("new@fixy.test", "secret1")
        settle()
        assertEquals(NeedEmailVerification("new@fixy.test"), vm.profileFlow.value)
        assertEquals(listOf("new@fixy.test"), auth.sentVerificationEmails)
        assertNull(doc("users/${auth.currentUser!!.uid}"))
        // The unverified address's error goes when the user leaves it ("Выйти — другой адрес").
        vm.checkVerification()
        settle()
        vm.signOut()
        settle()
        assertNull(vm.errorFlow.value)
    }

    @Test
    fun verificationIsCheckedAndTheMailResent() {
        val vm = viewModel()
        vm.signUp("new@fixy.test", "secret1")
        settle()
        // Checked before the address is verified, so the not-confirmed message is expected.
        vm.checkVerification()
        settle()
        assertEquals("Почта ещё не подтверждена. Откройте письмо и нажмите ссылку.", vm.errorFlow.value)
        vm.resendVerification()
        settle()
        assertTrue(vm.errorFlow.value!!.startsWith("Письмо отправлено ещё раз"))
        // Two mails: one sent by signUp, one by resendVerification.
        assertEquals(2, auth.sentVerificationEmails.size)
        auth.markEmailVerified("new@fixy.test")
        vm.checkVerification()
        settle()
        // Once verified the state is ProfileMissing, since sign-up itself creates no profile.
        assertEquals(ProfileMissing, vm.profileFlow.value)
    }

    @Test
    fun registerWithAnOwnersInviteLoadsTheOwnersHome() {
        val ownerUid = owner()
        val ownerHome = doc("users/$ownerUid")!!["activeHomeId"]
        val code = inviteCode(ownerUid)
        account("ivan@fixy.test")
        val vm = viewModel()
        assertEquals(ProfileMissing, vm.profileFlow.value)
        tap(vm, "Иван", "ZZZZZZ", 2)
        assertEquals("Код не найден", vm.errorFlow.value)
        assertEquals(ProfileMissing, vm.profileFlow.value)
        // The padded name is stored trimmed, and the worker's only home is the owner's active
        // home.
        tap(vm, " Иван ", code, 2)
        val profile = (vm.profileFlow.value as Ready).profile
        assertEquals("Иван", profile.displayName)
        assertEquals(UserRole.WORKER, profile.role)
        assertEquals(listOf(ownerHome), profile.homeIds)
        assertEquals(ownerHome, RepositoryProvider.syncRepository.homeIdFlow.value)
        assertEquals(listOf(profile), loaded)
    }

    @Test
    fun activeHomeIsSwitchedAndSeveralHomesAreViewed() {
        val uid = owner()
        val first = doc("users/$uid")!!["activeHomeId"] as String
        val second = runBlocking { RepositoryProvider.firestoreRepository.createAdditionalHome(uid, "Дача", "").homeId }
        val vm = viewModel()
        // Selecting a home updates the users document, the profile and the sync repository's home
        // id together.
        vm.selectHome(second)
        settle()
        assertEquals(second, doc("users/$uid")!!["activeHomeId"])
        assertEquals(second, (vm.profileFlow.value as Ready).profile.activeHomeId)
        assertEquals(second, RepositoryProvider.syncRepository.homeIdFlow.value)
        // With both homes selected, homeViewAll becomes true; setOf keeps insertion order, so the
        // stored list reads first, second.
        vm.setHomeViewSelection(setOf(first, second))
        settle()
        assertEquals(true, doc("users/$uid")!!["homeViewAll"])
        assertEquals(listOf(first, second), doc("users/$uid")!!["homeViewSelected"])
        assertEquals(true, vm.viewAllFlow.value)
    }

    @Test
    fun deletingTheActiveHomeMakesTheNextOneActive() {
        val uid = owner()
        val first = doc("users/$uid")!!["activeHomeId"] as String
        val second = runBlocking { RepositoryProvider.firestoreRepository.createAdditionalHome(uid, "Дача", "").homeId }
        val vm = viewModel()
        // Deleting the active home leaves only the second in homeIds, and that one becomes active
        // everywhere.
        vm.deleteHome(Home(id = first))
        settle()
        assertEquals(listOf(second), doc("users/$uid")!!["homeIds"])
        assertEquals(second, (vm.profileFlow.value as Ready).profile.activeHomeId)
        assertEquals(second, RepositoryProvider.syncRepository.homeIdFlow.value)
    }

    /** A wrong code is reported, and the report goes once a right code is accepted. */
    @Test
    fun aSignedInWorkerEntersASecondOwnersCode() {
        // This second owner's invite is made first, and the owner is signed out before
        // registeredWorker creates the other owner and the worker.
        val code = inviteCode(owner("boris@fixy.test"))
        val (vm, _) = registeredWorker()
        val first = (vm.profileFlow.value as Ready).profile.homeIds
        vm.submitCode("ZZ9ZZ9")
        settle()
        assertEquals("Код не найден", vm.errorFlow.value)
        vm.submitCode(code)
        settle()
        assertNull(vm.errorFlow.value)
        val profile = (vm.profileFlow.value as Ready).profile
        // One home per owner: the worker now has two homes and two owner uids, the first home
        // kept.
        assertEquals(2, profile.homeIds.size)
        assertTrue(profile.homeIds.containsAll(first))
        assertEquals(2, profile.ownerUids.size)
    }

    @Test
    fun pushTokenIsRegisteredAndSignOutRemovesItAndUnbinds() {
        val uid = owner()
        val vm = viewModel()
        // The token is saved directly, not through the view model, so only sign-out's removal is
        // under test.
        runBlocking { saveFcmToken(uid, "token-1", app) }
        assertEquals(listOf("token-1"), doc("users/$uid")!!["fcmTokens"])
        vm.signOut()
        settle()
        // Sign-out leaves an empty token list, no current user, SignedOut, an empty home id and
        // one onSignOut call.
        assertEquals(emptyList<String>(), doc("users/$uid")!!["fcmTokens"])
        assertNull(auth.currentUser)
        assertEquals(SignedOut, vm.profileFlow.value)
        assertEquals("", RepositoryProvider.syncRepository.homeIdFlow.value)
        assertEquals(1, signOuts)
    }

    @Test
    fun workerBecomesOwnerTooOfANewHomeOnTheCustomerSide() {
        val (vm, _) = registeredWorker()
        val uid = auth.currentUser!!.uid
        var result: Boolean? = null
        // The padded name " Дача " is stored trimmed as "Дача"; the callback reports true on
        // success.
        vm.becomeOwner(" Дача ", { result = it })
        settle()
        assertEquals(true, result)
        val profile = (vm.profileFlow.value as Ready).profile
        assertEquals(UserRole.OWNER, profile.role)
        assertEquals("Дача", doc("homes/${profile.activeHomeId}")!!["name"])
        // The side for this uid is stored under "side_" plus the uid in the portal preferences,
        // set to CUSTOMER.
        assertEquals("CUSTOMER", app.getSharedPreferences("fixy_portal", Context.MODE_PRIVATE).getString("side_$uid", null))
    }
}
