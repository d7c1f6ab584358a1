package app.media.picker

import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

/** The click that opens [picker] on images ("Добавить фото"). */
@Composable
fun rememberPickerAction(picker: ActivityResultLauncher<String>): () -> Unit = remember(picker) { { picker.launch("image/*") } }
