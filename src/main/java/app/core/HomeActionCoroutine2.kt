package app.core

import app.fixy.home.data.UserProfile

/**
 * SaveProfileLambda's save job (profile, name, task list, an int state, the phone field, the editing flag, the error and
 * loading states, then the continuation). No line says what it saves or where, so it saves nothing (a reading to
 * review); as the launcher raised the loading flag before it, the job lowers it again.
 */
class HomeActionCoroutine2(
    private val profile: UserProfile, private val name: String?, private val items: List<*>?, private val snapshot: g2.h1_2?,
    private val phone: g2.a1_2?, private val editing: g2.a1_2?, private val error: g2.a1_2?, private val loading: g2.a1_2,
    continuation: Any?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) {
        loading.setValue(false)
    }
}
