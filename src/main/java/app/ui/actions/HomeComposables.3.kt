package app.ui.actions

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import app.di.ServiceLocator
import app.fixy.home.data.UserProfile
import app.fixy.home.data.UserRole
import app.report.DateUtils
import app.report.DeadlineStatus
import app.report.TextNormalizer
import app.ui.layout.isWideLayout
import kotlinx.coroutines.flow.flowOf

// ── группа заданий ───────────────────────────────────────────────────────────

/** Карточка с группами задач; на широком экране — по две группы на странице. */
@Composable
fun TaskGroupSection(
    profession: String,
    icon: ImageVector,
    iconColor: Color,
    groups: ArrayList<MoneyPage>,
    total: CostStatRow,
    currency: String,
    modifier: Modifier = Modifier,
) {
    val wide = isWideLayout()
    val columns = if (wide) 2 else 1
    // Groups are split into pages of `columns`. For example, three groups on a wide screen give
    // [[g0, g1], [g2]], so the last page is short.
    val pages = groups.chunked(columns)
    // On a narrow layout the pager opens on the second page (the second group); on a wide one it
    // opens on the first pair.
    val pagerState = rememberPagerState(initialPage = if (wide) 0 else 1) { pages.size }
    Card(modifier = modifier.fillMaxWidth()) {
        Column {
            HorizontalPager(state = pagerState) { page ->
                Row {
                    // A short last page gets a trailing Spacer below, so its single group keeps
                    // half the width instead of stretching.
                    pages[page].forEach { group ->
                        TaskSection(
                            page = group,
                            profession = profession,
                            icon = icon,
                            iconColor = iconColor,
                            currency = currency,
                            modifier = Modifier.weight(1f),
                        )
                    }
                    // Неполная страница — пустой слот для выравнивания
                    if (pages[page].size < columns) Spacer(Modifier.weight(1f))
                }
            }
            CostStatRowItem(row = total, currency = currency)
        }
    }
}

// ── CostStatRowItem ───────────────────────────────────────────────────────────

/** Одна строка итога в карточке суммы. */
@Composable
fun CostStatRowItem(row: CostStatRow, currency: String, modifier: Modifier) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Цветная точка строки
        Box(
            modifier = Modifier
                .size(8.dp)
                .clip(CircleShape)
                .background(row.color),
        )
        Spacer(Modifier.width(6.dp))
        // With fill = false the label can shrink and ellipsize so the value stays visible, and the
        // value sits right after the label instead of at the row's end.
        Text(
            text = row.label,
            modifier = Modifier.weight(1f, fill = false),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MaterialTheme.typography.bodySmall,
        )
        Spacer(Modifier.width(4.dp))
        // Счётчики показываются целым числом, суммы — в валюте
        val valueText = if (row.isCount) row.value.toLong().toString() else toCurrencyString(currency, row.value)
        // The highlight colour is kept only for a positive value. A zero or negative value on a
        // highlighted row falls back to the normal text colour.
        val valueColor = if (row.color == HighlightColor && row.value > 0.0) {
            HighlightColor
        } else {
            MaterialTheme.colorScheme.onSurface
        }
        Text(
            text = valueText,
            color = valueColor,
            fontWeight = FontWeight.SemiBold,
            maxLines = 1,
            style = MaterialTheme.typography.bodySmall,
        )
    }
}

// ── TaskSection ───────────────────────────────────────────────────────────────

@Composable
fun TaskSection(
    page: MoneyPage,
    profession: String,
    icon: ImageVector,
    iconColor: Color,
    currency: String,
    modifier: Modifier,
) {
    Column(modifier = modifier.padding(horizontal = 14.dp)) {
        // ── Заголовок секции ──────────────────────────────────────────────
        Row(verticalAlignment = Alignment.CenterVertically) {
            Icon(
                imageVector = icon,
                contentDescription = null,
                modifier = Modifier.size(20.dp),
                tint = iconColor,
            )
            Spacer(Modifier.width(6.dp))
            // weight(1f) — название растягивает строку и выталкивает сумму вправо
            Text(
                text = "$profession · ${page.kind.label.lowercase()}",
                modifier = Modifier.weight(1f),
                fontWeight = FontWeight.SemiBold,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.titleSmall,
            )
            Text(
                text = toCurrencyString(currency, page.total),
                color = iconColor,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.titleLarge,
            )
        }

        Spacer(Modifier.height(10.dp))

        // The chart receives only rows flagged for it, and never count rows, so it compares money
        // sums only.
        WeightedChart(groups = page.rows.filterTo(ArrayList()) { it.showInChart && !it.isCount })

        Spacer(Modifier.height(10.dp))

        // ── По две строки в ряд ──────────────────────────────────────────────
        page.rows.chunked(2).forEach { rowItems ->
            Row(modifier = Modifier.fillMaxWidth().padding(vertical = 2.dp)) {
                rowItems.forEach { row ->
                    CostStatRowItem(
                        row = row,
                        currency = currency,
                        modifier = Modifier.weight(1f),
                    )
                }
                // Нечётный остаток — подставляем пустой слот
                if (rowItems.size == 1) {
                    // A lone last row item keeps half the width instead of spanning the whole row.
                    Spacer(Modifier.weight(1f))
                }
            }
        }
    }
}

// ── HomeSummary ──────────────────────────────────────────────────────────────

@Composable
fun HomeSummary(nav: NavController, profile: UserProfile) {
    val isOwner = profile.role == UserRole.OWNER
    val today = DateUtils.today()

    // Сроки видит только владелец
    val deadlinesFlow = remember(profile.uid, isOwner) {
        if (isOwner) {
            ServiceLocator.deadlines.observe(profile.uid)
        } else {
            flowOf(emptyList())
        }
    }
    val deadlines by deadlinesFlow.collectAsState(emptyList())

    // The history flow is rebuilt only when the home list or the works-somewhere flag changes.
    // Users who work nowhere get an empty list.
    val historyFlow = remember(profile.homeIds, profile.worksSomewhere) {
        if (!profile.worksSomewhere) {
            flowOf(emptyList())
        } else {
            ServiceLocator.repository.observeAllHistoryAllHomes(profile.homeIds)
        }
    }
    val history by historyFlow.collectAsState(emptyList())

    // Работы этого пользователя, ожидающие подтверждения
    val awaitingCount = history.count {
        // Items are matched to the user by display name through namesMatch, not by uid.
        it.awaitsConfirmation() && TextNormalizer.namesMatch(it.workerName, profile.displayName)
    }

    // Просроченные, сегодняшние и скорые сроки
    val urgentCount = deadlines.count { d ->
        val status = if (d.archived) {
            DeadlineStatus.DONE
        } else {
            // A negative day count means the due date has passed.
            val days = DateUtils.daysBetween(today, d.dueAt)
            when {
                days < 0 -> DeadlineStatus.OVERDUE
                days == 0 -> DeadlineStatus.TODAY
                // For example, with remindDaysBefore = 3, a deadline due in 2 days is SOON and one
                // due in 4 days is LATER. With 0, nothing reaches SOON, because day 0 is already
                // TODAY.
                days <= d.remindDaysBefore -> DeadlineStatus.SOON
                else -> DeadlineStatus.LATER
            }
        }
        // LATER and DONE deadlines are not counted as urgent.
        status == DeadlineStatus.OVERDUE || status == DeadlineStatus.TODAY || status == DeadlineStatus.SOON
    }

    // Zero content insets stop the Scaffold adding system-bar padding. The inner padding then
    // comes only from the top bar.
    Scaffold(
        topBar = { HomeTopBar() },
        contentWindowInsets = WindowInsets(0),
    ) { padding ->
        HomeSummaryContent(isOwner, urgentCount, nav, awaitingCount, Modifier.padding(padding))
    }
}

// ── InfoSheet ────────────────────────────────────────────────────────────────

@Composable
fun InfoSheet(item: MenuItem, modifier: Modifier) {
    Card(onClick = item.onClick, modifier = modifier) {
        Column(modifier = Modifier.padding(16.dp)) {
            Text(
                text = item.title,
                fontWeight = FontWeight.SemiBold,
                style = MaterialTheme.typography.titleSmall,
            )
            Text(
                text = item.subtitle,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodySmall,
            )
        }
    }
}
