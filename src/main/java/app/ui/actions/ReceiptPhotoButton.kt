/*
 * Row content for a receipt-photo button driven by two shared states. While uploading is true, the
 * add-photo icon is replaced by a small spinner. photoUri decides the label: one text when no
 * photo is attached and another once it is set. variant selects a compact layout or a spaced one.
 */
package app.ui.actions

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.icons.AppIcons

internal class ReceiptPhotoButton(
    private val variant: Int,
    private val uploading: MutableState<Boolean>,
    private val photoUri: MutableState<String?>,
) : (RowScope, Composer, Int) -> Unit {

    override fun invoke(
        row: RowScope,
        composer: Composer,
        changed: Int,
    ) {
        // Variant 0 uses a 16dp spinner, and its label starts with spaces that stand in for a gap;
        // any other variant uses an 18dp spinner, the same size as the icon, plus an 8dp Spacer.
        when (variant) {
            0 -> {
                // Reading MutableState.value during composition subscribes this content, so
                // changing uploading or photoUri triggers recomposition.
                if (!uploading.value) {
                    Icon(AppIcons.addPhoto(), null, Modifier.size(18.dp))
                } else {
                    CircularProgressIndicator(
                        modifier = Modifier.size(16.dp),
                        strokeWidth = 2.dp,
                    )
                }
                // Only null versus non-null matters here; the uri text itself is never shown.
                StyledText(
                    text = photoUri.value?.let { "  Чек приложен ✓" } ?: "  Фото чека (по желанию)"
                )
            }
            else -> {
                if (!uploading.value) {
                    Icon(AppIcons.addPhoto(), null, Modifier.size(18.dp))
                } else {
                    CircularProgressIndicator(
                        modifier = Modifier.size(18.dp),
                        strokeWidth = 2.dp,
                    )
                }
                Spacer(Modifier.width(8.dp))
                StyledText(
                    text = photoUri.value?.let { "Сменить фото" } ?: "Добавить фото"
                )
            }
        }
    }
}
