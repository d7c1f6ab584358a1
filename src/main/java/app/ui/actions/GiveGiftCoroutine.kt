/*
 * Runs a gift transfer as a suspend function and reads the comment from messageState when it runs.
 */
package app.ui.actions

import androidx.compose.runtime.MutableState
import app.fixy.home.data.UserProfile
import kotlinx.coroutines.CoroutineScope
import x7.moneyRepository

/**
 * Отправляет подарок в первый дом профиля; ошибка отправки не сообщается.
 */
class GiveGiftCoroutine(private val profile: UserProfile, private val title: String, private val amount: Double, private val messageState: MutableState<String>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        // A profile with no homes returns before any repository call. The home name is always sent
        // empty, and the title goes in as the worker name.
        val homeId = profile.homeIds.firstOrNull() ?: return
        runCatching {
            moneyRepository().giveGift(homeId, homeName = "", workerName = title, amount = amount, comment = messageState.value, createdByName = profile.displayName)
        }
    }
}
