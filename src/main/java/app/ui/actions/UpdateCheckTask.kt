/*
 * Fetches a remote version file and, when it lists a higher version code than the installed one,
 * publishes that code and name to a Compose state. The askedAt timestamp is written only when a
 * newer version is offered, and it blocks further checks for a day.
 */
package app.ui.actions

import androidx.compose.runtime.MutableState
import app.core.HttpClientHolder
import app.core.PreferenceStore
import app.core.FixyClock as Clock
import app.version.Card
import io.ktor.client.request.get
import io.ktor.client.statement.bodyAsText

class UpdateCheckTask(
    private val updateState: MutableState<Pair<Long, String>?>,
) {
    suspend fun run() {
        val currentCode = Card.currentVersionCode() ?: return
        val store = PreferenceStore("update")
        val lastAsk = store.preferences.getLong("askedAt", 0L)
        // Ask at most once a day.
        if (Clock.now() - lastAsk < 86_400_000L) return

        // Any failure in the client or the request ends the check quietly; the URL comes from
        // preferences, with a built-in fallback.
        val body = runCatching {
            val client = (HttpClientHolder.clientLazy.value as ua.c_2).http
            client.get(store.preferences.getString("url", null) ?: "https://updates.example/version.json").bodyAsText()
        }.getOrNull() ?: return

        val code = VERSION_CODE_REGEX.find(body)?.groupValues?.get(1)?.toLongOrNull() ?: return
        // An equal or lower code leaves askedAt unchanged, so the next run checks again.
        if (code <= currentCode) return

        val name = VERSION_NAME_REGEX.find(body)?.groupValues?.get(1) ?: ""
        store.preferences.edit().putLong("askedAt", Clock.now()).apply()
        updateState.value = Pair(code, name)
    }

    private companion object {
        val VERSION_CODE_REGEX: Regex = """"versionCode"\s*:\s*(\d+)""".toRegex()
        val VERSION_NAME_REGEX: Regex = """"versionName"\s*:\s*"([^"]+)"""".toRegex()
    }
}
