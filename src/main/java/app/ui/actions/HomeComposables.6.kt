package app.ui.actions

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import app.data.ServiceLocator
import app.fixy.home.data.DocumentKind
import app.fixy.home.data.HomeDocument
import app.fixy.home.data.PassportItem
import app.fixy.home.data.UserProfile
import app.fixy.home.data.UserRole
import app.share.forwardAttachments
import app.util.formatDate
import app.util.monthNamesRu
import app.util.todayMillis
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun HomeScreen(
    nav: NavController,
    profile: UserProfile,
    homeId: String,
    scanTargetId: String
) {
    val scope = rememberCoroutineScope()
    val isOwner = profile.role == UserRole.OWNER
    // "new" is the scan-mode marker. The Documents screen navigates to "passport/<homeId>/new" to
    // start a new item. Any other value is treated as an existing item id and loaded.
    val isScanMode = scanTargetId == "new"
    val months = monthNamesRu
    val today = todayMillis()
    var editingItem by remember { mutableStateOf<PassportItem?>(null) }
    var homeDocuments by remember { mutableStateOf(emptyList<HomeDocument>()) }
    // The two flags start opposite each other. In scan mode, content opens in editing state and
    // showItemForm is false. Otherwise the form flag starts true until the load below clears it.
    var showItemForm by remember { mutableStateOf(!isScanMode) }
    var pendingNewFromScan by remember { mutableStateOf(isScanMode) }
    var addDocumentOpen by remember { mutableStateOf(false) }
    var confirmDeleteOpen by remember { mutableStateOf(false) }
    var shareActionOpen by remember { mutableStateOf(false) }
    // Homes are re-read only when the signed-in user changes.
    val homes by remember(profile.uid) {
        ServiceLocator.homeRepository.observeHomes()
            .map { list -> list.filter { it.id in profile.homeIds } }
    }.collectAsState(emptyList())
    val passportItems by remember(profile.homeIds) {
        ServiceLocator.passportRepository.observePassport(profile.ownHomeIds)
    }.collectAsState(emptyList())

    // This restarts, and cancels any earlier load, whenever homeId or scanTargetId changes. In
    // scan mode nothing is loaded, so editingItem stays null and the top-bar actions stay hidden.
    // If getItem returns null, the document list is left as it was.
    LaunchedEffect(homeId, scanTargetId) {
        if (!isScanMode) {
            val loaded = ServiceLocator.passportRepository.getItem(homeId, scanTargetId)
            editingItem = loaded
            if (loaded != null) {
                homeDocuments = ServiceLocator.passportRepository.documentsForItem(homeId, loaded.id, isOwner)
            }
            showItemForm = false
        }
    }

    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(editingItem?.name.orEmpty()) },
                navigationIcon = {
                    IconButton(onClick = { nav.popBackStack() }) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                    }
                },
                actions = {
                    if (!isScanMode && editingItem != null) {
                        // The edit icon is hidden while content is already editing. Tapping it
                        // sets the same flag that is passed as `editing`.
                        if (isOwner && !pendingNewFromScan) {
                            IconButton(onClick = { pendingNewFromScan = true }) {
                                Icon(Icons.Filled.Edit, contentDescription = null)
                            }
                        }
                        IconButton(onClick = { shareActionOpen = true }) {
                            Icon(Icons.Filled.Share, contentDescription = null)
                        }
                        if (isOwner) {
                            IconButton(onClick = { confirmDeleteOpen = true }) {
                                Icon(Icons.Filled.Delete, contentDescription = null)
                            }
                        }
                    }
                }
            )
        }
    ) { padding ->
        PassportItemContent(
            padding = padding,
            isOwner = isOwner,
            homeId = homeId,
            scope = scope,
            isScanMode = isScanMode,
            nav = nav,
            scanTargetId = scanTargetId,
            showItemForm = showItemForm,
            editing = pendingNewFromScan,
            onEditingChange = { pendingNewFromScan = it },
            item = editingItem,
            homes = homes,
            passportItems = passportItems,
            documents = homeDocuments,
            today = today,
            onAddInstruction = { addDocumentOpen = true }
        )
    }

    if (addDocumentOpen) {
        showDocumentDialog(
            homeId = homeId,
            authorName = profile.displayName,
            kind = DocumentKind.INSTRUCTION,
            initialTitle = editingItem?.let { "Инструкция: ${it.name}" } ?: "",
            passportItemId = scanTargetId,
            onDismiss = { addDocumentOpen = false },
            onSaved = {
                addDocumentOpen = false
                val item = editingItem
                if (!isScanMode && item != null) {
                    // Re-reads documents only for a loaded item, with the same owner flag as the
                    // initial load, so the list matches what that role sees.
                    scope.launch {
                        homeDocuments = ServiceLocator.passportRepository.documentsForItem(homeId, item.id, isOwner)
                    }
                }
            }
        )
    }
    if (shareActionOpen && editingItem != null) {
        // The condition above already checked for null. Copying to a local lets the text and the
        // id below read the same item.
        val target = editingItem!!
        val itemId = target.id
        // The name line always comes first. The other lines appear only when present; text fields
        // must also be non-blank. For example, name "Boiler", model "X 200" and a blank serial
        // give "🔧 Boiler\nX 200".
        val detail = buildString {
            append("🔧 ")
            append(target.name)
            target.brandModel.takeIf { it.isNotBlank() }?.let {
                append("\n")
                append(it)
            }
            target.serialNumber?.takeIf { it.isNotBlank() }?.let {
                append("\nСерийный номер: ")
                append(it)
            }
            target.room?.takeIf { it.isNotBlank() }?.let {
                append("\nГде стоит: ")
                append(it)
            }
            target.installedAt?.let {
                append("\nУстановлен: ")
                append(formatDate(it))
            }
            target.warrantyUntil?.let {
                append("\nГарантия до: ")
                append(formatDate(it))
            }
            target.notes?.takeIf { it.isNotBlank() }?.let {
                append("\n")
                append(it)
            }
        }
        // Shares the document list as of the last fetch, not a live query.
        ShareHomeSheet(
            profile = profile,
            homeId = homeId,
            document = ForwardPayload(detail, homeDocuments),
            itemId = itemId,
            onDismiss = { shareActionOpen = false },
            onSent = { shareActionOpen = false }
        )
    }
    if (confirmDeleteOpen && editingItem != null) {
        ConfirmDialog(
            onDismissRequest = { confirmDeleteOpen = false },
            confirmButton = {
                TextButton(onClick = {
                    val item = editingItem
                    confirmDeleteOpen = false
                    if (item != null) {
                        // The delete must finish before popBackStack, because leaving the screen
                        // cancels this remembered scope and would abort a delete still running. If
                        // deleteItem throws, the pop never runs and the screen stays open.
                        scope.launch {
                            ServiceLocator.passportRepository.deleteItem(item)
                            nav.popBackStack()
                        }
                    }
                }) { Text("Удалить") }
            },
            dismissButton = {
                TextButton(onClick = { confirmDeleteOpen = false }) { Text("Отмена") }
            },
            title = { Text("Удалить предмет?") },
            text = { Text("Это действие нельзя отменить.") }
        )
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun HomeDocumentsContent(
    nav: NavController,
    profile: UserProfile,
    homeIds: List<String>
) {
    val scope = rememberCoroutineScope()
    val isOwner = profile.role == UserRole.OWNER
    val months = monthNamesRu
    val today = todayMillis()
    // Only the tab and the search text survive recreation. Dialog and selection state reset.
    var selectedTab by rememberSaveable { mutableIntStateOf(0) }
    var query by rememberSaveable { mutableStateOf("") }
    var documentTarget by remember { mutableStateOf<HomeDocument?>(null) }
    var addDocumentOpen by remember { mutableStateOf(false) }
    var pendingDelete by remember { mutableStateOf<HomeDocument?>(null) }
    var documentToShare by remember { mutableStateOf<HomeDocument?>(null) }
    val passportItems by remember(homeIds) {
        ServiceLocator.passportRepository.observePassport(homeIds)
    }.collectAsState(emptyList())
    // Re-subscribes when the role changes, because the repository receives isOwner.
    val documents by remember(homeIds, isOwner) {
        ServiceLocator.passportRepository.observeDocuments(homeIds, isOwner)
    }.collectAsState(emptyList())
    val homes by ServiceLocator.homeRepository.observeHomes().collectAsState(emptyList())
    // Uses the active home if it belongs to homeIds, otherwise the first home, otherwise "". For
    // example, active "h3" with homeIds [h1, h2] gives h1. An empty result hides the add button,
    // so the add dialog cannot open without a home.
    val documentHomeId = profile.activeHomeId
        ?.takeIf { it in homeIds }
        ?: homeIds.firstOrNull().orEmpty()
    // If ids repeat, associate keeps the last name.
    val itemMap = passportItems.associate { it.id to it.name }

    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text("Документы") },
                navigationIcon = {
                    IconButton(onClick = { nav.popBackStack() }) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                    }
                }
            )
        },
        floatingActionButton = {
            if (isOwner && documentHomeId.isNotEmpty()) {
                FloatingActionButton(onClick = {
                    if (selectedTab == 0) {
                        nav.navigate("passport/$documentHomeId/new")
                    } else {
                        addDocumentOpen = true
                    }
                }) {
                    Icon(Icons.Filled.Add, contentDescription = null)
                }
            }
        }
    ) { padding ->
        HomeDocumentsTabs(
            padding = padding,
            query = query,
            onQueryChange = { query = it },
            passportItems = passportItems,
            isOwner = isOwner,
            homeIds = homeIds,
            homes = homes,
            documents = documents,
            today = today,
            nav = nav,
            selectedTab = selectedTab,
            onTabChange = { selectedTab = it },
            openedDocument = documentTarget,
            onOpen = { documentTarget = it },
            itemMap = itemMap,
            onDelete = { pendingDelete = it },
            onShare = { documentToShare = it }
        )
    }

    if (addDocumentOpen) {
        showDocumentDialog(
            homeId = documentHomeId,
            authorName = profile.displayName,
            kind = DocumentKind.INSTRUCTION,
            onDismiss = { addDocumentOpen = false },
            onSaved = { addDocumentOpen = false }
        )
    }
    // Shares into the document's own home, which may differ from documentHomeId.
    documentToShare?.let { document ->
        ShareHomeSheet(
            profile = profile,
            homeId = document.homeId,
            document = ForwardPayload(
                "📄 ${document.title} (${document.kind.label})",
                forwardAttachments(document)
            ),
            onDismiss = { documentToShare = null },
            onSent = { documentToShare = null }
        )
    }
    // The document is captured by let, so clearing pendingDelete first still deletes the right
    // one. This screen does not navigate after a delete.
    pendingDelete?.let { document ->
        ConfirmDialog(
            onDismissRequest = { pendingDelete = null },
            confirmButton = {
                TextButton(onClick = {
                    pendingDelete = null
                    scope.launch { ServiceLocator.passportRepository.deleteDocument(document) }
                }) { Text("Удалить") }
            },
            dismissButton = {
                TextButton(onClick = { pendingDelete = null }) { Text("Отмена") }
            },
            title = { Text("Удалить документ?") },
            text = { Text(document.title) }
        )
    }
}
