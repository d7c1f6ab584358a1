package viewmodel

/** What the root screen shows for the session. */
sealed class ProfileState

object Loading : ProfileState()

/** Signed in, but no profile yet: the user registers with a name and an invite code. */
object ProfileMissing : ProfileState()

object LoadFailed : ProfileState()

object SignedOut : ProfileState()

typealias SignedIn = Ready

typealias AppStateViewModel = HomeViewModel
typealias OnboardingViewModel = HomeViewModel
