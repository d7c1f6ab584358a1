package ab

import ga.AuthUser
import kotlinx.coroutines.coroutineScope
import viewmodel.HomeViewModel

/** Loads the profile of [user] into [callback] (app.session.ResponseCoroutine.loadProfile). */
suspend fun ResponseCoroutine(callback: HomeViewModel, user: AuthUser) = coroutineScope {
    app.session.ResponseCoroutine.loadProfile(callback, user).invoke(ad.g0_2.of(this))
}
