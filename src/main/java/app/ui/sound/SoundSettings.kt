package app.ui.sound

import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import app.core.MessageSoundPrefs
import app.core.PreferenceStore
import kotlinx.coroutines.launch

/** The theme mode as the settings screen names it (fixy_prefs.theme_mode, by name). */
typealias ModeLabel = ui.theme.ThemeMode

/** The stored theme mode, SYSTEM when none or an unknown one is stored (as ThemePreferences reads it). */
fun currentModeLabel(): ModeLabel =
    PreferenceStore("fixy_prefs").preferences.getString("theme_mode", null)
        .let { stored -> ModeLabel.entries.firstOrNull { it.name == stored } ?: ModeLabel.SYSTEM }

fun currentMessageSound(): MessageSound = MessageSoundPrefs.loadMessageSound()

fun currentSendSound(): SendSound = MessageSoundPrefs.loadSendSound()

/** The settings' backup file actions: [export] asks where to create the file, [import] which file to read. */
class BackupLaunchers(val export: () -> Unit, val import: () -> Unit)

/**
 * Export writes what [produce] makes into the document the person creates and reports
 * "Экспорт успешен" or "Ошибка экспорта: …" (the texts of StateUpdateAction2 7); import reads the chosen file and hands
 * its text, or an error, to [onImported]; [BackupFileAction] starts each.
 */
@Composable
fun rememberBackupLaunchers(
    produce: suspend () -> String?,
    onExported: (String) -> Unit,
    onImported: (String?, String?) -> Unit,
): BackupLaunchers {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val create = rememberLauncherForActivityResult(ActivityResultContracts.CreateDocument("application/json")) { uri: Uri? ->
        if (uri != null) scope.launch {
            val error = try {
                val text = produce() ?: throw Exception("нет данных")
                if (app.core.HomeScreenTask(0, context, uri, text).run(ad.g0_2.of(this)) == null) "файл не открылся" else null
            } catch (e: Exception) {
                e.message ?: e.javaClass.simpleName
            }
            onExported(if (error == null) "Экспорт успешен" else "Ошибка экспорта: $error")
        }
    }
    val open = rememberLauncherForActivityResult(ActivityResultContracts.OpenDocument()) { uri: Uri? ->
        if (uri != null) {
            try {
                val text = context.contentResolver.openInputStream(uri)?.use { it.readBytes().toString(Charsets.UTF_8) }
                onImported(text, if (text == null) "Файл не открылся" else null)
            } catch (e: Exception) {
                onImported(null, e.message)
            }
        }
    }
    // BackupFileAction 0 names the new file "fixy_backup_<stamp>.json"; 1 opens the picker.
    val launchers = v1.j_2(nc.c_2 { name -> create.launch(name as String) }, nc.a_2 { open.launch(arrayOf("application/json", "text/plain")) })
    return BackupLaunchers({ app.ui.actions.BackupFileAction(launchers, 0).invoke() }, { app.ui.actions.BackupFileAction(launchers, 1).invoke() })
}
