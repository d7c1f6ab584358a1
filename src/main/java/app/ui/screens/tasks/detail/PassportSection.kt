package app.ui.screens.tasks.detail

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The task's passport item (TaskDetailContent): its summary and value; a tap runs [onOpenPassport]. Written from the call. */
@Composable
fun PassportSection(passportSummary: String, passportValue: String, onOpenPassport: () -> Unit) {
    Column(modifier = Modifier.clickable(onClick = onOpenPassport).padding(12.dp)) {
        Text(passportSummary)
        if (passportValue.isNotBlank()) Text(passportValue)
    }
}
