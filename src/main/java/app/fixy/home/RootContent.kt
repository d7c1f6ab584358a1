package app.fixy.home

import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.ViewModelProvider
import app.fixy.home.data.UserProfile
import app.ui.actions.ComposeContentLambda
import app.ui.actions.OnboardingContent
import app.ui.actions.ProposalDataLoader
import app.ui.actions.ScreenContentLambda2
import app.ui.actions.ScreenLambda4
import app.ui.actions.Role
import app.ui.actions.ThemeStateHolders
import delegates.DelegateWrapper
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import viewmodel.HomeViewModel
import viewmodel.HomeViewModelFactory
import viewmodel.Loading
import viewmodel.NeedEmailVerification
import viewmodel.ProfileMissing
import viewmodel.Ready

/**
 * The screen for the session's state in [HomeViewModel.profileFlow]: sign in or sign up when signed out, the
 * verification card, registration with a name and invite code when the profile is missing, the main content
 * when the profile is ready.
 */
@Composable
fun RootContent() {
    val activity = LocalContext.current as ComponentActivity
    val viewModel = remember { ViewModelProvider(activity, HomeViewModelFactory(DelegateWrapper(activity.application)))[HomeViewModel::class.java] }
    val state = viewModel.profileFlow.collectAsState().value
    val error = viewModel.errorFlow.collectAsState().value
    Column {
        when (state) {
            is Ready -> MainContent(state.profile, viewModel)
            is NeedEmailVerification -> VerificationCard(state.email, viewModel)
            ProfileMissing -> Onboarding(viewModel)
            Loading -> CircularProgressIndicator()
            else -> if (viewModel.auth.currentUser == null) AuthForm(viewModel) else Text(error ?: "")
        }
        // The registration, the sign-in form and the signed-out error show the error themselves.
        if (error != null && (state is Ready || state is NeedEmailVerification || state == Loading)) Text(error)
    }
}

/**
 * The sign-in form: the first commit's ComposeContentLambda 0 over the form's states (its submit is DeferredContent 0, a
 * progress shows while the view model is busy, the mode switch is EditNameAction 0); its secondary button "Забыли пароль?"
 * opens the reset dialog.
 */
@Composable
internal fun AuthForm(viewModel: HomeViewModel) {
    val registerMode = remember { mutableStateOf<Any?>(false) }
    val email = remember { mutableStateOf<Any?>("") }
    val password = remember { mutableStateOf<Any?>("") }
    val passwordVisible = remember { mutableStateOf<Any?>(false) }
    val resetOpen = remember { mutableStateOf<Any?>(false) }
    val busy = viewModel.busyFlow.collectAsState()
    ComposeContentLambda(!busy.value, viewModel, registerMode as g2.a1_2, email as g2.a1_2, password as g2.a1_2, passwordVisible as g2.a1_2,
        viewModel.errorFlow.collectAsState() as g2.a1_2, busy as g2.a1_2, resetOpen as g2.a1_2).invoke(PaddingValues(), currentComposer, 0)
    if (resetOpen.value == true) PasswordResetDialog(viewModel, email.value as String) { resetOpen.value = false }
}

/**
 * "Восстановить пароль" (ad.TwoArgLambda 9): ScreenLambda4 3's hint and e-mail field, prefilled with the typed one;
 * ScreenContentLambda2 0's "Отправить" sends the reset mail (ActionLambda7 0); then the sent line, or the error.
 */
@Composable
private fun PasswordResetDialog(viewModel: HomeViewModel, typed: String, onDismiss: () -> Unit) {
    val email = remember { mutableStateOf(typed) }
    val loading = remember { mutableStateOf(false) }
    val sent = remember { mutableStateOf<Any?>(false) }
    val error = remember { mutableStateOf<Any?>(null) }
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { ad.TwoArgLambda(9).invoke(currentComposer, 0) },
        text = {
            Column {
                ScreenLambda4(email as g2.a1_2, 3).invoke(currentComposer, 0)
                if (sent.value == true) Text("Письмо для сброса пароля отправлено на ${email.value.trim()}")
                (error.value as String?)?.let { Text(it) }
            }
        },
        confirmButton = { ScreenContentLambda2(viewModel, email as g2.a1_2, loading, sent, error, 0).invoke(currentComposer, 0) },
        dismissButton = { TextButton(onClick = onDismiss) { Text("Закрыть") } },
    )
}

@Composable
private fun VerificationCard(email: String, viewModel: HomeViewModel) {
    Text(email)
    Button(onClick = { viewModel.checkVerification() }) { Text("Я подтвердил") }
    TextButton(onClick = { viewModel.resendVerification() }) { Text("Отправить письмо ещё раз") }
    TextButton(onClick = { viewModel.signOut() }) { Text("Выйти — другой адрес") }
}

@Composable
private fun Onboarding(viewModel: HomeViewModel) {
    // An opened invite link fills in its code, else a copied "Fixy код: XXXXXX" does (ProposalDataLoader 0, which clears
    // the pending code), so the signed-in code dialog does not ask for it again.
    val pending = ThemeStateHolders.secondStateFlow.collectAsState().value as String?
    val clipboard = LocalClipboardManager.current
    val role = remember { mutableStateOf<Role?>(null) }
    val name = remember { mutableStateOf("") }
    val ownerInviteCode = remember { mutableStateOf("") }
    val inviteCode = remember { mutableStateOf("") }
    val fromLink = remember { mutableStateOf(false) }
    LaunchedEffect(pending) {
        val scope = ad.g0_2.of(this)
        suspendCoroutineUninterceptedOrReturn<Any?> {
            val continuation = cc.Continuation.of(it)
            ProposalDataLoader(ownerInviteCode, inviteCode, fromLink, clipboard, continuation, 0).invoke(scope, continuation)
        }
    }
    OnboardingContent(
        PaddingValues(), viewModel, role, name, viewModel.errorFlow.collectAsState(), fromLink, ownerInviteCode, inviteCode,
    )
}

@Composable
internal fun MainContent(profile: UserProfile, viewModel: HomeViewModel) {
    navhost.AppNavHost.Content(profile, viewModel)
}
