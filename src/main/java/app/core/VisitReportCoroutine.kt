/*
 * Turns visit changes for each home name into notifications, then finishes the broadcast's pending
 * result. Modes 1 and 4 call VisitAutomation.arrive with the source "geo" and notify only on a
 * start or resume. Mode 2 calls leave and notifies only when a closed visit comes back. Other
 * modes do nothing.
 */
package app.core

import android.content.BroadcastReceiver

import app.fixy.home.data.VisitAutomation

import notify.send

/**
 * Names are handled in order; an exception for one name skips the rest, but finally still runs.
 */
suspend fun visitReportCoroutine(homeNames : List<String>, pending : BroadcastReceiver.PendingResult, mode: Int) {
    try {
        homeNames.forEach { homeName ->
            when (mode) {
                // 1 and 4 arrive at the address, 2 leaves it
                1, 4 -> {
                    // Any other arrive result maps to null, so ?.let sends nothing.
                    when (val result = VisitAutomation.arrive(homeName, "geo")) {
                        is VisitAutomation.Result.Started -> "⏱ Отсчёт пошёл · ${result.homeName}" to "Вы на адресе — время работы считается. Закончите кнопкой «Закончил»."
                        is VisitAutomation.Result.Resumed -> "⏱ Снова на адресе · ${result.homeName}" to "Продолжаем тот же визит."
                        else -> null
                    }?.let { (title, text) -> send(title, text) }
                }

                2 -> {
                    VisitAutomation.leave(homeName)?.let { closed ->
                        send("⏹ Отсчёт остановлен · ${closed.homeName}",
                            "Вы ушли с адреса. Если ещё работаете — нажмите «Я на адресе».")
                    }
                }
            }
        }
    } finally {
        pending.finish()                            // always finish, even when an error is thrown
    }
}
