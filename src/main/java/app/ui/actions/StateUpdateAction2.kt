/*
 * Maps an integer action id to one way of writing a callback argument into a shared MutableState,
 * so one class can serve as many different (Any?) -> Unit handlers. Each branch casts the argument
 * to the type it expects. It may clean the value, for example by keeping only digits, uppercasing
 * or truncating, or it may take an id from a model object, and then it stores the result. A
 * mismatched argument type throws ClassCastException before target changes. Branch 8 also saves a
 * sound preference and plays a preview.
 */
package app.ui.actions

import androidx.compose.runtime.MutableState
import app.fixy.home.data.Category
import app.fixy.home.data.Home
import app.fixy.home.data.PassportItem
import app.fixy.home.data.TaskHistory
import app.fixy.home.data.Vehicle
import audio.previewSound
import app.core.MessageSoundPrefs
import sound.NotificationSound

/**
 * target is untyped, so the reader must expect the type that the chosen action id writes. Any id
 * without its own branch, including negatives, stores the argument as a Boolean.
 */
class StateUpdateAction2(private val target: MutableState<Any?>, private val actionId: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (actionId) {
            0 -> {
                val raw = p1 as String
                // Keeps digits and dots only. For example, "1,5 kg" becomes "15" and "3.50р"
                // becomes "3.50"; repeated dots are not collapsed.
                target.value = buildString { raw.forEach { if (it.isDigit() || it == '.') append(it) } }
            }

            1 -> target.value = (p1 as List<*>)

            2 -> target.value = p1 as String

            3 -> target.value = (p1 as String).uppercase()

            4 -> target.value = p1 as String

            // For example, "ab-12 cd 3" becomes "AB-12 CD 3", then "AB12CD3" once
            // non-alphanumerics are dropped, then "AB12CD" after keeping the first 6 characters.
            5 -> target.value = ((p1 as String).uppercase().filter(Char::isLetterOrDigit)).take(6)

            6 -> {
                val raw = p1 as String
                target.value = buildString { raw.forEach { if (it.isDigit()) append(it) } }
            }

            7 -> {
                val error = p1 as String?
                target.value = if (error == null) "Экспорт успешен" else "Ошибка экспорта: $error"
            }

            8 -> {
                // p1 is an index into NotificationSound.entries; an out-of-range index throws
                // before anything is stored. The key is saved under "send" even for SILENT, but no
                // preview is played for it.
                val choice = NotificationSound.entries[p1 as Int]
                target.value = choice
                val key = choice.key
                MessageSoundPrefs.prefs.value.put("send", key)
                val file = if (choice == NotificationSound.SILENT) null else "fixy_send_$key"
                file?.let { previewSound(it) }
            }

            9 -> target.value = (p1 as TaskHistory)

            10 -> target.value = p1 as String

            11 -> target.value = (p1 as Home).id

            12 -> target.value = (p1 as Category).id

            13 -> target.value = (p1 as Long?)

            14 -> target.value = p1 as String

            15 -> target.value = (p1 as Boolean)

            16 -> target.value = p1 as String

            17 -> target.value = p1 as String

            18 -> {
                val raw = p1 as String
                target.value = buildString { raw.forEach { if (it.isDigit()) append(it) } }
            }

            19 -> target.value = (p1 as Int?)

            20 -> target.value = p1 as String

            21 -> {
                val raw = p1 as String
                target.value = buildString { raw.forEach { if (it.isDigit()) append(it) } }
            }

            22 -> target.value = (p1 as Long?)

            23 -> target.value = (p1 as Boolean)

            24 -> target.value = (p1 as String?)

            25 -> target.value = (p1 as PassportItem?)?.id

            26 -> target.value = (p1 as Vehicle?)?.id

            27 -> target.value = (p1 as String?)

            28 -> target.value = p1 as String

            else -> target.value = (p1 as Boolean)
        }
    }
}
