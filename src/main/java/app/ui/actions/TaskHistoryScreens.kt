/*
 * Shows a log of finished task records with payment status. TaskHistoryContent subscribes to the
 * repository's history and homes flows and keeps only the records this profile may see. It then
 * narrows them by period, worker and home filters held in remembered state, and renders summary
 * totals plus one HistoryCard per record. HistoryCard and PaymentBlock show each record's
 * attachments and payment state, with buttons that differ for owner and non-owner roles. Every
 * payment button sets a single detail record; that opens a dialog whose entered amount is parsed
 * and passed to AddPaymentAction. The custom-period dates come from two date pickers that open one
 * after the other.
 */
package app.ui.actions

import androidx.compose.foundation.clickable
import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.Person
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import app.fixy.home.data.Home
import app.fixy.home.data.TaskHistory
import app.fixy.home.data.UserProfile
import app.fixy.home.data.UserRole
import app.ui.actions.HomeComposables.DatePickerDialog
import app.ui.actions.HomeComposables.showTaskHistoryDialog
import clock.TimeUtils
import java.util.Locale
import kotlinx.coroutines.launch
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.plus
import repo.RepositoryHolder
import app.report.DateUtils
import util.Names

// Цвет записей, ожидающих подтверждения оплаты
val pendingColor = Color(0xFFF57C00)

// Строка фильтр-чипов; при scrollable — с горизонтальной прокруткой
@Composable
fun FilterChipRow(modifier: Modifier, scrollable: Boolean, content: @Composable RowScope.() -> Unit) {
    // Chips are spaced 6 dp apart. The scroll state is remembered here, so each row keeps its own
    // scroll position across recompositions. The scroll modifier is chained after the caller's
    // modifier.
    Row(
        modifier = if (scrollable) modifier.horizontalScroll(rememberScrollState()) else modifier,
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        content = content
    )
}

// Произвольный диапазон дат: «с … по …» + кнопка изменения
@Composable
fun DateRangeRow(from: Long?, to: Long?, onChange: () -> Unit, modifier: Modifier = Modifier) {
    Row(modifier, verticalAlignment = Alignment.CenterVertically) {
        // A missing bound shows as an ellipsis. If DateUtils.formatDate yields null for a set
        // bound, the elvis shows the ellipsis too.
        val fromText = from?.let { DateUtils.formatDate(it) } ?: "…"
        val toText = to?.let { DateUtils.formatDate(it) } ?: "…"
        Text("с $fromText по $toText", style = MaterialTheme.typography.bodyMedium)
        // The edit button only calls onChange. In TaskHistoryContent that opens the start-date
        // picker, which then chains to the end-date picker.
        TextButton(onClick = onChange) {
            Icon(Icons.Default.Edit, contentDescription = null)
        }
    }
}

@Composable
fun SummaryDivider() {
    // A 1 dp by 24 dp vertical line that separates the totals in TaskHistoryContent's summary row.
    Box(Modifier.height(24.dp).width(1.dp).background(MaterialTheme.colorScheme.outlineVariant))
}

/**
 * Small icon-and-label row in the onSurfaceVariant colour with a fixed 16 dp start padding.
 * HistoryCard uses it for the worker and date headers, and the summary row uses it for each total.
 */
@Composable
fun SectionHeader(icon: ImageVector, text: String) {
    Row(
        Modifier.padding(start = 16.dp, top = 8.dp, bottom = 4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            icon,
            contentDescription = null,
            modifier = Modifier.size(16.dp),
            tint = MaterialTheme.colorScheme.onSurfaceVariant
        )
        Spacer(Modifier.width(6.dp))
        Text(
            text,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.labelLarge
        )
    }
}

/**
 * Card for one record: the worker name (only when present), the completion date, one text button
 * per attachment, then the PaymentBlock. Taps on the card itself go through the caller's modifier,
 * while attachment and payment buttons handle their own taps.
 */
@Composable
fun HistoryCard(
    history: TaskHistory,
    modifier: Modifier,
    isDark: Boolean,
    ownerMode: Boolean,
    onPay: () -> Unit,
    onShowPayments: () -> Unit,
    onConfirm: () -> Unit,
    onShowReceipt: () -> Unit,
    onOpenAttachment: (String) -> Unit,
) {
    // Вложения: сначала изображения, затем прочие файлы
    val attachments = history.attachmentList()
    // Both lists come from the same attachment list, so every attachment appears exactly once. The
    // split only moves images ahead of other files, and filter keeps each group's original order.
    val images = attachments.filter { isImageAttachment(it) }
    val files = attachments.filter { !isImageAttachment(it) }
    Card(modifier = modifier) {
        Column(Modifier.padding(12.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
            // The worker header is skipped entirely when workerName is null. The date header
            // always appears, with a dash when formatting yields null.
            history.workerName?.let { SectionHeader(Icons.Default.Person, it) }
            SectionHeader(Icons.Default.DateRange, DateUtils.formatDate(history.doneAt) ?: "—")
            (images + files).forEach { url ->
                TextButton(onClick = { onOpenAttachment(url) }) {
                    // The label is the last path segment with any query removed, so a link ending
                    // in /photos/a1.jpg?sig=x is shown as a1.jpg.
                    Text(url.substringBefore('?').substringAfterLast('/'), maxLines = 1)
                }
            }
            PaymentBlock(history, ownerMode, onPay, onShowPayments, onConfirm, onShowReceipt)
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TaskHistoryContent(
    nav: NavHostController,
    profile: UserProfile,
    onBack: (() -> Unit)?,
) {
    // Read here because the attachment opener runs inside a click lambda, where a composition
    // local such as LocalContext cannot be read.
    val context = LocalContext.current
    // Scope bound to this composable's lifetime. Payment actions launched from the dialog run in
    // it and are cancelled if the screen leaves composition.
    val scope = rememberCoroutineScope()
    val ownerMode = profile.role == UserRole.OWNER
    // Владелец — все записи, работник — записи по своим домам
    val historyHomeIds = profile.homeIds
    // The flow is created once per ownerMode and homeIds pair. The owner flow takes no home list,
    // while the other flow is limited to the profile's homes. collectAsState(null) keeps the value
    // null until the first emission, which is how loading is detected.
    val allHistory by remember(ownerMode, historyHomeIds) {
        if (ownerMode) RepositoryHolder.repository.observeAllHistory()
        else RepositoryHolder.repository.observeAllHistoryAllHomes(profile.homeIds)
    }.collectAsState(null)
    val loading = allHistory == null
    val all = allHistory ?: emptyList()

    // Starts as an empty list, so the home filter row stays hidden until at least two homes
    // arrive.
    val homes by RepositoryHolder.repository.observeHomes().collectAsState(emptyList())

    // Видимые записи (владелец — по своим домам, любой — свои по имени)
    val visibleAll = remember(all, profile) {
        // A record is kept if the viewer is an owner and it has no home or a home the profile
        // owns. It is also kept if its worker name matches the profile's display name by
        // Names.sameName, so an owner additionally sees their own named records on other homes.
        all.filter { h ->
            (ownerMode && (h.homeId == null || profile.ownsHome(h.homeId))) ||
                    Names.sameName(h.workerName, profile.displayName)
        }
    }

    // Фильтры
    var periodMode       by remember { mutableStateOf(HistoryPeriod.ALL) }
    var workerFilter     by remember { mutableStateOf<String?>(null) }
    var homeFilter       by remember { mutableStateOf<String?>(null) }
    // Raw millisecond values from the date picker. The start is compared as is, while the end is
    // widened to the end of its day in the filter below.
    var dateFromFilter   by remember { mutableStateOf<Long?>(null) }
    var dateToFilter     by remember { mutableStateOf<Long?>(null) }
    // Диалоги выбора дат для произвольного диапазона
    var showFromPicker by remember { mutableStateOf(false) }
    var showToPicker   by remember { mutableStateOf(false) }

    // Owner chips list the distinct, non-null worker names of visible records, sorted
    // alphabetically. Non-owners get an empty list, which hides the worker row.
    val workers = remember(visibleAll, ownerMode) {
        if (ownerMode) visibleAll.mapNotNull { it.workerName }.distinct().sorted() else emptyList()
    }

    // The record whose payment dialog is open; null means no dialog. Every payment button on every
    // card sets it.
    var detailItem by remember { mutableStateOf<TaskHistory?>(null) }

    // today is the start of the current day and now is the current instant; both are read again on
    // each recomposition.
    val today = DateUtils.startOfDay(TimeUtils.now())
    val now = TimeUtils.now()

    // Применение фильтров
    val filtered = remember(
        visibleAll, workerFilter, homeFilter, periodMode, dateFromFilter, dateToFilter, today
    ) {
        // A record passes only when all three checks hold. Workers are compared with
        // Names.sameName, homes by plain id equality, and a null filter lets everything through.
        visibleAll.filter { h ->
            val byWorker = workerFilter == null || Names.sameName(h.workerName, workerFilter)
            val byHome   = homeFilter   == null || h.homeId == homeFilter
            val byPeriod = when (periodMode) {
                HistoryPeriod.ALL   -> true
                // Compares the record's day start with today's, so any time during the current day
                // matches.
                HistoryPeriod.TODAY -> DateUtils.startOfDay(h.doneAt) == today
                // Covers seven calendar days including today. With today starting on the 10th,
                // records from the start of the 4th up to the current instant pass; later
                // timestamps are excluded.
                HistoryPeriod.WEEK  -> h.doneAt >= DateUtils.addDays(today, -6) && h.doneAt <= now
                // Same rule over 30 calendar days: today and the 29 days before it.
                HistoryPeriod.MONTH -> h.doneAt >= DateUtils.addDays(today, -29) && h.doneAt <= now
                HistoryPeriod.CUSTOM -> {
                    // With no start date chosen there is no lower bound.
                    val from = dateFromFilter ?: Long.MIN_VALUE
                    // Конец выбранного дня включительно
                    val to = dateToFilter?.let {
                        // Takes the picked instant's calendar date, moves to the start of the next
                        // date and subtracts one millisecond. Any record up to the last
                        // millisecond of the chosen day therefore passes. With no end date there
                        // is no upper bound.
                        DateUtils.toEpochMillis(DateUtils.toLocalDate(it).plus(1, DateTimeUnit.DAY)) - 1L
                    } ?: Long.MAX_VALUE
                    // Inclusive range check. If the start is after the end the range is empty, so
                    // no record passes.
                    h.doneAt in from..to
                }
            }
            byWorker && byHome && byPeriod
        }
    }

    val isDark = isDarkTheme()

    // Сводные итоги
    val totalWorks   = filtered.sumOf { it.cost ?: 0.0 }
    val paidTotal    = filtered.sumOf { it.paidAmount }
    val debtTotal    = filtered.sumOf { it.debt() }
    val awaitingConf = filtered.filter { it.awaitsConfirmation() }
    // The amount already paid on records still awaiting confirmation. The extra summary item
    // appears only when this sum is above zero.
    val awaitingSum  = awaitingConf.sumOf { it.paidAmount }
    // Every total is labelled with the first filtered record's currency, falling back to RUB when
    // nothing is shown.
    val rubles       = filtered.firstOrNull()?.currency ?: "RUB"

    // With no back action the Scaffold gets zero content insets and adds no system bar padding;
    // otherwise it pads for the system bars.
    val insets = if (onBack == null) WindowInsets(0) else WindowInsets.systemBars

    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text("Учёт работ") },
                navigationIcon = {
                    if (onBack != null) { IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, null) } }
                }
            )
        },
        contentWindowInsets = insets
    ) { pad ->
        LazyColumn(
            modifier = Modifier.fillMaxSize().padding(pad),
            contentPadding = PaddingValues(horizontal = 14.dp, vertical = 6.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            item {
                PeriodFilterRow(periodMode, { periodMode = it })
            }

            // The range row appears only in CUSTOM mode. Chosen dates stay in state while other
            // periods are active and apply again on return to CUSTOM.
            if (periodMode == HistoryPeriod.CUSTOM) {
                item {
                    DateRangeRow(dateFromFilter, dateToFilter, { showFromPicker = true })
                }
            }

            // Фильтр работника
            if (ownerMode && workers.isNotEmpty()) {
                // Shown only to owners with at least one named worker in the visible records.
                item {
                    WorkerFilterRow(workers, workerFilter, { workerFilter = it })
                }
            }

            // Фильтр объекта (показываем только если > 1)
            if (homes.size > 1) {
                item {
                    HomeFilterRow(homes, homeFilter, { homeFilter = it })
                }
            }

            item {
                // Scrolls horizontally so all totals stay on one line. The icon calls match the
                // ones PaymentBlock uses for cost, paid and debt.
                Row(
                    Modifier.fillMaxWidth().horizontalScroll(rememberScrollState()),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    SectionHeader(l7.q_2.m(), formatCurrency(rubles, totalWorks))
                    SummaryDivider()
                    SectionHeader(p8.g_2.r(), formatCurrency(rubles, paidTotal))
                    SummaryDivider()
                    SectionHeader(k7.a0_2.B(), formatCurrency(rubles, debtTotal))
                    if (awaitingSum > 0.0) {
                        SummaryDivider()
                        SectionHeader(k7.a0_2.C(), formatCurrency(rubles, awaitingSum))
                    }
                }
            }

            // The loading indicator and the empty text never both show. While loading, filtered is
            // empty, so no cards follow either.
            if (loading) {
                item {
                    Box(Modifier.fillMaxWidth().padding(24.dp), contentAlignment = Alignment.Center) {
                        CircularProgressIndicator()
                    }
                }
            } else if (filtered.isEmpty()) {
                item {
                    Text(
                        "Записей нет",
                        modifier = Modifier.fillMaxWidth().padding(top = 60.dp, bottom = 24.dp),
                        color = MaterialTheme.colorScheme.onSurfaceVariant
                    )
                }
            }

            // One card per filtered record, with no explicit key, so items are identified by
            // position. Opening an attachment is wrapped in runCatching: any exception it throws
            // is dropped and the screen stays as it is.
            items(filtered) { h ->
                HistoryCard(
                    history = h,
                    // A tap on the entry opens its task (UiUpdateAction's last kind).
                    modifier = Modifier.fillMaxWidth().clickable(onClick = UiUpdateAction(6, nav, h)),
                    isDark = isDark,
                    ownerMode = ownerMode,
                    onPay = { detailItem = h },
                    onShowPayments = { detailItem = h },
                    onConfirm = { detailItem = h },
                    onShowReceipt = { detailItem = h },
                    onOpenAttachment = { url -> runCatching { ContextActionLambda(context, 0).invoke(url) } }
                )
            }
        }
    }

    if (detailItem != null) {
        // The dialog is shown while detailItem is set, and dismissing it clears the field.
        showTaskHistoryDialog(detailItem!!, { detailItem = null }) { updated ->
            val item = detailItem!!
            // A comma in the entered text becomes a dot before parsing, so "1500,50" gives 1500.5;
            // text that still isn't a number gives 0.0. The record is copied into item first
            // because detailItem is cleared on the next line, before the coroutine body runs.
            scope.launch { AddPaymentAction(item, updated.replace(',', '.').toDoubleOrNull() ?: 0.0, profile)() }
            detailItem = null
        }
    }

    if (showFromPicker) {
        // Opens on the current start date or the current time. Cancelling closes it without
        // opening the end picker.
        DatePickerDialog(dateFromFilter ?: TimeUtils.now(), { showFromPicker = false }) { picked ->
            dateFromFilter = picked
            showFromPicker = false
            // После начала диапазона сразу предлагаем выбрать конец
            showToPicker = true
        }
    }
    if (showToPicker) {
        // The initial date falls back from the end date to the start date to now, so right after a
        // start is picked the end picker opens on that same day.
        DatePickerDialog(dateToFilter ?: dateFromFilter ?: TimeUtils.now(), { showToPicker = false }) { picked ->
            dateToFilter = picked
            showToPicker = false
        }
    }
}

@Composable
fun WorkerFilterRow(
    workers: List<String>,
    selected: String?,
    onSelect: (String?) -> Unit,
    modifier: Modifier = Modifier,
    scrollable: Boolean = true,
) {
    // "Все" and a chip per worker (HomeChipsContent 1); a null selection means "All".
    FilterChipRow(modifier, scrollable) { HomeChipsContent(1, selected, workers, onSelect).invoke(this, currentComposer, 0) }
}

// Блок оплаты записи: сумма, статус, оплачено/долг и действия
@Composable
fun PaymentBlock(
    history: TaskHistory,
    ownerMode: Boolean,
    onPay: () -> Unit,
    onShowPayments: () -> Unit,
    onConfirm: () -> Unit,
    onShowReceipt: () -> Unit,
) {
    // A null cost is shown as zero. Debt comes from TaskHistory.debt() and is not derived here
    // from cost minus paid.
    val cost = history.cost ?: 0.0
    val paidAmount = history.paidAmount
    val debt = history.debt()
    val currency = history.currency
    Column(
        Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(8.dp))
            .background(MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.5f))
            .padding(10.dp)
    ) {
        // Header row: the cost, with the same icon as the summary's cost total, then a weighted
        // spacer that pushes the status badge to the right edge.
        Row(verticalAlignment = Alignment.CenterVertically) {
            Icon(
                l7.q_2.m(),
                contentDescription = null,
                modifier = Modifier.size(18.dp),
                tint = MaterialTheme.colorScheme.primary
            )
            Spacer(Modifier.width(6.dp))
            Text(
                formatCurrency(currency, cost),
                fontWeight = FontWeight.SemiBold,
                style = MaterialTheme.typography.titleMedium
            )
            Spacer(Modifier.weight(1f))
            PaymentStatusBadge(history)
        }
        // Paid and debt lines appear only for positive amounts, so a record with nothing paid and
        // no debt shows just the header and buttons.
        if (paidAmount > 0.0) {
            Spacer(Modifier.height(6.dp))
            Row(verticalAlignment = Alignment.CenterVertically) {
                Icon(p8.g_2.r(), contentDescription = null, modifier = Modifier.size(14.dp), tint = StatusGreen)
                Spacer(Modifier.width(4.dp))
                Text(
                    "Оплачено: " + formatCurrency(currency, paidAmount),
                    color = StatusGreen,
                    style = MaterialTheme.typography.bodySmall
                )
            }
        }
        if (debt > 0.0) {
            Spacer(Modifier.height(2.dp))
            Row(verticalAlignment = Alignment.CenterVertically) {
                Icon(k7.a0_2.B(), contentDescription = null, modifier = Modifier.size(14.dp), tint = StatusRed)
                Spacer(Modifier.width(4.dp))
                // The same debt figure is worded for the viewer: an owner sees it as their debt,
                // anyone else as money owed to them.
                Text(
                    if (ownerMode) "Долг: " + formatCurrency(currency, debt)
                    else "Вам должны: " + formatCurrency(currency, debt),
                    color = StatusRed,
                    fontWeight = FontWeight.SemiBold,
                    style = MaterialTheme.typography.bodySmall
                )
            }
        }
        Spacer(Modifier.height(8.dp))
        Row(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
            // Owner actions: pay while debt is positive, view payments once something is paid.
            // Both show when debt and paid amount are both positive.
            if (ownerMode) {
                if (debt > 0.0) {
                    Button(onClick = onPay, contentPadding = PaddingValues(horizontal = 12.dp, vertical = 6.dp)) {
                        Text("Оплатить")
                    }
                }
                if (paidAmount > 0.0) {
                    OutlinedButton(
                        onClick = onShowPayments,
                        contentPadding = PaddingValues(horizontal = 12.dp, vertical = 6.dp)
                    ) {
                        Text("Платежи")
                    }
                }
            } else {
                // Non-owner actions: confirm the paid amount while the record awaits confirmation,
                // and view payments only after confirmation. In TaskHistoryContent all of these
                // callbacks open the same dialog.
                if (history.awaitsConfirmation()) {
                    Button(
                        onClick = onConfirm,
                        colors = ButtonDefaults.buttonColors(containerColor = StatusGreen),
                        contentPadding = PaddingValues(horizontal = 12.dp, vertical = 6.dp)
                    ) {
                        Text("Подтвердить " + formatCurrency(currency, paidAmount))
                    }
                }
                if (history.paymentConfirmed && paidAmount > 0.0) {
                    OutlinedButton(
                        onClick = onShowReceipt,
                        contentPadding = PaddingValues(horizontal = 12.dp, vertical = 6.dp)
                    ) {
                        Text("Платежи")
                    }
                }
            }
        }
    }
}

@Composable
fun PeriodFilterRow(
    period: HistoryPeriod,
    onSelect: (HistoryPeriod) -> Unit,
    modifier: Modifier = Modifier,
    scrollable: Boolean = true,
) {
    FilterChipRow(modifier, scrollable) {
        // One chip per enum entry, in declaration order. The when below must cover every entry, so
        // a new period needs a label here and a branch in TaskHistoryContent's filter.
        HistoryPeriod.entries.forEach { entry ->
            FilterChip(
                selected = entry == period,
                onClick = { onSelect(entry) },
                label = {
                    Text(
                        when (entry) {
                            HistoryPeriod.ALL -> "Все"
                            HistoryPeriod.TODAY -> "Сегодня"
                            HistoryPeriod.WEEK -> "Неделя"
                            HistoryPeriod.MONTH -> "Месяц"
                            HistoryPeriod.CUSTOM -> "Период"
                        }
                    )
                }
            )
        }
    }
}

@Composable
fun PaymentStatusBadge(history: TaskHistory) {
    // Branches are tried in order, so confirmation wins over debt. A confirmed record that is not
    // fully paid shows "Частично" in green, and red appears only for unconfirmed records with debt
    // that are not awaiting confirmation. Everything else falls to the gray dash.
    val (color, icon, label) = when {
        history.paymentConfirmed && history.isFullyPaid() -> Triple(StatusGreen, p8.g_2.r(), "Оплачено")
        history.paymentConfirmed && !history.isFullyPaid() -> Triple(StatusGreen, p8.g_2.r(), "Частично")
        history.awaitsConfirmation() -> Triple(pendingColor, k7.a0_2.C(), "Ждём")
        history.hasDebt() -> Triple(StatusRed, k7.a0_2.B(), "Не оплачено")
        else -> Triple(StatusGray, p8.g_2.r(), "—")
    }
    // The badge background is the status colour at 15% opacity, with the icon and text in the full
    // colour.
    Surface(shape = RoundedCornerShape(12.dp), color = color.copy(alpha = 0.15f)) {
        Row(
            Modifier.padding(horizontal = 8.dp, vertical = 3.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(icon, contentDescription = null, modifier = Modifier.size(12.dp), tint = color)
            Spacer(Modifier.width(4.dp))
            Text(label, color = color, style = MaterialTheme.typography.labelSmall)
        }
    }
}

@Composable
fun HomeFilterRow(
    homes: List<Home>,
    selected: String?,
    onSelect: (String?) -> Unit,
    modifier: Modifier = Modifier,
    scrollable: Boolean = true,
) {
    // "Все" and a chip per home (HomeChipsContent 0); a null selection means "All", homes are matched by id.
    FilterChipRow(modifier, scrollable) { HomeChipsContent(0, selected, homes, onSelect).invoke(this, currentComposer, 0) }
}

// Изображение ли вложение: для ссылок — по пути без query, для локальных — по расширению
fun isImageAttachment(url: String): Boolean {
    // Links are checked on the lowercased path without its query, so a link ending in
    // /a.PNG?token=1 counts as an image. bmp is recognised only for local files.
    if (isRemoteUrl(url)) {
        val path = url.substringBefore('?').lowercase(Locale.ROOT)
        return path.endsWith(".jpg") || path.endsWith(".jpeg") || path.endsWith(".png") ||
                path.endsWith(".webp") || path.endsWith(".gif") || path.endsWith(".heic") ||
                path.endsWith(".heif")
    }
    // For local paths the extension is the text after the last dot. A name with no dot gives an
    // empty extension, which is not an image.
    val extension = url.substringAfterLast('.', "").lowercase(Locale.ROOT)
    return extension in setOf("jpg", "jpeg", "png", "webp", "heic", "heif", "gif", "bmp")
}

/**
 * Only these two exact lowercase prefixes count as remote. Anything else, including upper-case
 * schemes, goes through isImageAttachment's local-path branch.
 */
fun isRemoteUrl(url: String): Boolean = url.startsWith("http://") || url.startsWith("https://")
