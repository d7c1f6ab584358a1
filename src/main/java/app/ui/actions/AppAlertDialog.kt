package app.ui.actions

import androidx.compose.material3.AlertDialog
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The app's alert dialog: Material's AlertDialog; a null confirm button shows none (an archived deadline). */
@Composable
fun AppAlertDialog(
    onDismissRequest: () -> Unit,
    confirmButton: (@Composable () -> Unit)?,
    modifier: Modifier = Modifier,
    dismissButton: (@Composable () -> Unit)? = null,
    icon: (@Composable () -> Unit)? = null,
    title: (@Composable () -> Unit)? = null,
    text: (@Composable () -> Unit)? = null,
) = AlertDialog(
    onDismissRequest = onDismissRequest,
    confirmButton = confirmButton ?: {},
    modifier = modifier,
    dismissButton = dismissButton,
    icon = icon,
    title = title,
    text = text,
)

/** Second name of [AppAlertDialog]. */
@Composable
fun AppDialog(
    onDismissRequest: () -> Unit,
    confirmButton: (@Composable () -> Unit)?,
    modifier: Modifier = Modifier,
    dismissButton: (@Composable () -> Unit)? = null,
    icon: (@Composable () -> Unit)? = null,
    title: (@Composable () -> Unit)? = null,
    text: (@Composable () -> Unit)? = null,
) = AppAlertDialog(onDismissRequest, confirmButton, modifier, dismissButton, icon, title, text)

/** Third name of [AppAlertDialog] (the passport, team, chat and role dialogs). */
@Composable
fun PassportScaffold(
    onDismissRequest: () -> Unit,
    confirmButton: (@Composable () -> Unit)?,
    modifier: Modifier = Modifier,
    dismissButton: (@Composable () -> Unit)? = null,
    icon: (@Composable () -> Unit)? = null,
    title: (@Composable () -> Unit)? = null,
    text: (@Composable () -> Unit)? = null,
) = AppAlertDialog(onDismissRequest, confirmButton, modifier, dismissButton, icon, title, text)

/** A dialog with a close button ([title]), a heading ([menuTitle]) and a body, without confirm buttons (profile cards). */
@Composable
fun PassportScaffold(
    onDismiss: () -> Unit,
    title: @Composable () -> Unit,
    menuTitle: @Composable () -> Unit,
    content: @Composable () -> Unit,
) = AppAlertDialog(onDismiss, null, icon = title, title = menuTitle, text = content)
