package app.ui.actions

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf

object SelectionDialogs {
    /**
     * The defaults are used wherever no provider supplies a value. Changing a provided static value recomposes the whole
     * subtree. [listSaver] is the signed-in user's display name (ProfileSectionLambda 0), which the task cards compare with
     * the assignee.
     */
    @JvmField val setSaver = staticCompositionLocalOf { emptySet<Any>() }
    @JvmField val listSaver = staticCompositionLocalOf { "" }
    @JvmField val kindSetSaver = staticCompositionLocalOf { emptySet<ServiceKind>() }

    @Composable
    fun ServiceKindDialog(
        selected: Set<ServiceKind>,
        onDismiss: () -> Unit,
        onSave: (Set<ServiceKind>) -> Unit
    ) {
        // Only the initial selected is kept. Later changes to selected are ignored while the
        // dialog stays composed.
        val selection = remember { mutableStateOf(selected) }
        SelectionDialog(
            onDismiss,
            { SaveButton(onSave, selection) },
            dismissButton = { CancelButton(onDismiss) },
            title = selectionDialogTitle,
            text = { ServiceKindChecklist(selection) }
        )
    }

    /**
     * With no provider, kindSetSaver is empty, so every kind counts as unselected.
     */
    @Composable
    fun isUnselected(kind: ServiceKind): Boolean = !kindSetSaver.current.contains(kind)
}
