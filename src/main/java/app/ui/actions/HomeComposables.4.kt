package app.ui.actions

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import app.fixy.home.data.OwnExpense
import app.fixy.home.data.PassportItem
import app.fixy.home.data.TaskHistory
import app.fixy.home.data.Tip
import app.fixy.home.data.UserProfile
import app.fixy.home.data.Visit
import app.report.ChartPoint
import app.report.OwnerMoney
import app.repo.HomeRepository
import app.ui.components.CardComponents
import app.ui.icons.AppIcons
import app.ui.picker.rememberImagePicker
import kotlinx.coroutines.launch

// MARK: - PASSPORT

@Composable
fun showPassportDialog(
    item: PassportItem,
    title: String?,
    index: Int,
    id: Long,
    modifier: Modifier,
    onDismiss: () -> Unit
) {
    CardComponents(
        onDismiss = onDismiss,
        modifier = modifier
    ) {
        // Unknown kinds fall back to the raw kind, with a leading "doc:" removed, so "doc:X" shows
        // "X".
        val kind = AppValues.KIND_LABELS[item.kind]
            ?: if (item.kind.startsWith("doc:")) item.kind.removePrefix("doc:") else item.kind
        SectionTitle(kind)
        if (!item.brand.isNullOrBlank()) InfoRow("Бренд", item.brand)
        if (!item.model.isNullOrBlank()) InfoRow("Название", item.model)
        if (!item.serial.isNullOrBlank()) InfoRow("Серийный номер", item.serial)
        // A date of zero or less counts as unset, and its row is hidden.
        if (item.installDate > 0) InfoRow("Дата установки", DateUtils.dateOnly(item.installDate))
        if (item.lifetimeYears != null) InfoRow("Срок службы", "${item.lifetimeYears} г.")
        if (item.warrantyUntil > 0) InfoRow("Гарантия до", DateUtils.dateOnly(item.warrantyUntil))
        if (item.notes.isNotBlank()) InfoRow("Заметки", item.notes)
    }
}
