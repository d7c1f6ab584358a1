package viewmodel

import app.fixy.home.data.UserProfile

// Failures are swallowed; the card is simply not ensured.
suspend inline fun HomeViewModel.ensureCard(profile: UserProfile) { runCatching { firestoreRepository.ensureCard(profile) } }
