@file:JvmName("HomeComposables")

package app.ui.actions

import android.Manifest
import android.content.pm.PackageManager
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.core.content.ContextCompat
import androidx.navigation.NavController
import app.fixy.home.data.TeamMember
import app.fixy.home.data.UserProfile
import app.fixy.home.data.UserRole
import com.google.firebase.auth.FirebaseAuth
import app.core.GeofenceManager
import location.rememberLocationPermissionRequests

// Dialog navigable que pagina la lista empezando por el elemento seleccionado
@Composable
fun PagedListDialog(
    items: ArrayList<Any>,
    initialIndex: Int,
    onDismiss: () -> Unit,
) {
    if (items.isEmpty()) return

    val context = LocalContext.current
    // This must run after the empty check, because coerceIn(0, -1) throws on an empty range.
    val safeIndex = initialIndex.coerceIn(0, items.lastIndex)
    val pagerState = rememberPagerState(initialPage = safeIndex) { items.size }

    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(usePlatformDefaultWidth = false),
    ) {
        PagedListContent(pagerState, items, onDismiss, context)
    }
}

// Dialog para editar el rol de un perfil
@Composable
fun RoleEditDialog(
    profile: UserProfile,
    currentUserId: String? = null,
    onDismiss: () -> Unit,
) {
    val scope = rememberCoroutineScope()

    val ctx = LocalContext.current

    // Estado local de selección trackeado para botón confirm
    val selectedIndex = remember { mutableIntStateOf(if (profile.role == UserRole.OWNER) 0 else 1) }
    val saving = remember { mutableStateOf(false) }
    val errorMessage = remember { mutableStateOf<String?>(null) }

    // A non-null currentUserId is passed on as the role string itself. Otherwise index 0 maps to
    // "WORKER" and 1 to "OWNER", so an OWNER profile starts with "WORKER" selected.
    val targetRole = currentUserId ?: if (selectedIndex.intValue == 0) "WORKER" else "OWNER"

    // Dismissal is ignored while saving, so the dialog cannot close mid-request.
    PassportScaffold(
        onDismissRequest = { if (!saving.value) onDismiss() },
        confirmButton = { RoleConfirmButton(scope, ctx, profile, saving, errorMessage, targetRole, onDismiss) },
        dismissButton = { RoleDismissButton(onDismiss, saving) },
        title = { RoleDialogTitle(currentUserId) },
        text = { RoleDialogText(currentUserId, profile, targetRole, selectedIndex, errorMessage) },
    )
}

// Dialog con un campo de texto que entrega el valor al confirmar
@Composable
fun TextInputDialog(
    onDismiss: () -> Unit,
    onConfirm: (String) -> Unit,
) {
    // The field starts empty each time the dialog enters composition.
    val input = remember { mutableStateOf("") }

    PassportScaffold(
        onDismissRequest = onDismiss,
        confirmButton = { InputDialogConfirmButton(onConfirm, input) },
        dismissButton = { InputDialogDismissButton(onDismiss) },
        title = { InputDialogTitle() },
        text = { InputDialogField(input) },
    )
}

// Barra horizontal con un tramo por categoría, proporcional a su costo
@Composable
fun WeightedChart(costByCat: ArrayList<CostCategory>) {
    val totalCost = costByCat.sumOf { it.amount }

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(10.dp)
            .clip(RoundedCornerShape(5.dp))
            .background(MaterialTheme.colorScheme.surfaceVariant),
    ) {
        // This guard avoids dividing by zero. An empty list sums to 0.0 and shows only the
        // background.
        if (totalCost > 0.0) {
            // Zero and negative amounts are dropped because Modifier.weight rejects values that
            // are not positive.
            costByCat.filter { it.amount > 0.0 }.forEach { entry ->
                // Peso mínimo para que los tramos muy pequeños sigan visibles
                val weight = (entry.amount / totalCost).toFloat().coerceAtLeast(0.01f)
                // For example, 2 of 1000 gives 0.002, which is raised to 0.01. Weights are
                // relative, so tiny slices slightly shrink the others.
                Box(
                    modifier = Modifier
                        .weight(weight)
                        .fillMaxHeight()
                        .background(entry.color),
                )
            }
        }
    }
}
