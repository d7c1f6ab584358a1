/*
 * Lets the user switch between the sides in HomeSides and works out which side each home is on.
 * HomeSideSwitcher keeps no selection of its own: it highlights whichever side the caller passes
 * and reports taps through onSelect. sideOfHome places one home id on a side. filterHomesBySide
 * uses it to narrow the homes a screen lists, and falls back to every home of that side.
 * HomeSideLocal carries the current side down the composition and defaults to CUSTOMER.
 */
@file:JvmName("HomeSides")

package app.ui.actions

import app.fixy.home.data.UserProfile
import app.fixy.home.data.UserRole
import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.Work
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

// Стороны дома
// ============================================================

val HomeSideLocal = staticCompositionLocalOf { HomeSides.CUSTOMER }

/** Переключатель сторон; у каждой стороны — бейдж с количеством новостей. */
@Composable
fun HomeSideSwitcher(
    side: HomeSides,
    onSelect: (HomeSides) -> Unit,
    news: (HomeSides) -> Int,
    modifier: Modifier
) {
    // The 3.dp padding and 3.dp spacing leave an even gap around and between the segments, so the
    // segments' 10.dp corners sit inside the track's 12.dp corners.
    Row(
        modifier
            .fillMaxWidth()
            .background(sideSwitcherBackground(), RoundedCornerShape(12.dp))
            .padding(3.dp),
        horizontalArrangement = Arrangement.spacedBy(3.dp)
    ) {
        // Each segment has weight 1f, so all segments share the width equally whatever the length
        // of their labels.
        HomeSides.entries.forEach { item ->
            val selected = item == side
            // The background is animated, so on a change of side the old segment fades to
            // transparent while the new one fades in.
            val background by animateColorAsState(if (selected) item.color else Color.Transparent)
            // The selected segment shows white on its side colour, and the others show the side
            // colour on transparent.
            val contentColor = if (selected) Color.White else item.color
            Row(
                Modifier
                    .weight(1f)
                    .heightIn(min = 40.dp)
                    .background(background, RoundedCornerShape(10.dp))
                    .clickable { onSelect(item) }
                    .padding(horizontal = 8.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // CUSTOMER gets the home icon, and every other entry gets the work icon.
                Icon(
                    if (item == HomeSides.CUSTOMER) Icons.Filled.Home else Icons.Filled.Work,
                    contentDescription = null,
                    modifier = Modifier.size(18.dp),
                    tint = contentColor
                )
                Spacer(Modifier.width(6.dp))
                Text(
                    item.label,
                    color = contentColor,
                    maxLines = 1,
                    style = MaterialTheme.typography.labelLarge.copy(
                        fontWeight = if (selected) FontWeight.SemiBold else FontWeight.Medium
                    )
                )
                // A zero or negative count shows no badge.
                val count = news(item)
                if (count > 0) {
                    Spacer(Modifier.width(6.dp))
                    // The badge inverts with selection, white with side-coloured text or
                    // SideBadgeColor with white text, so it stays readable on either background.
                    Box(
                        Modifier
                            .heightIn(min = 18.dp)
                            .background(if (selected) Color.White else SideBadgeColor, CircleShape)
                            .padding(horizontal = 6.dp),
                        contentAlignment = Alignment.Center
                    ) {
                        // Counts above 99 are capped so the badge stays narrow: 150 shows as
                        // "99+", and 99 shows as "99".
                        Text(
                            if (count > 99) "99+" else count.toString(),
                            color = if (selected) item.color else Color.White,
                            fontSize = 11.sp,
                            fontWeight = FontWeight.Bold
                        )
                    }
                }
            }
        }
    }
}

/** Сторона, к которой относится дом. */
fun UserProfile.sideOfHome(homeId: String?): HomeSides {
    // Any one test puts the home on the worker side. A WORKER role makes every home, even a null
    // id, WORKER; otherwise membership in workHomeIds or isClientHome decides.
    val asWorker = role == UserRole.WORKER ||
            homeId in workHomeIds ||
            isClientHome(homeId)
    return if (asWorker) HomeSides.WORKER else HomeSides.CUSTOMER
}

/**
 * Какие дома показывать на экране.
 * [mine] — брать дома из [shown] или только активный дом.
 * Если среди них нет домов стороны [side] — все дома этой стороны.
 */
fun UserProfile.filterHomesBySide(
    side: HomeSides,
    shown: List<String>,
    mine: Boolean
): List<String> {
    val allHomes = homeIds.filter { sideOfHome(it) == side }
    // With mine false, only activeHomeId is the candidate. Candidates on the other side are
    // dropped, so of three shown homes with one worker home, side WORKER keeps just that one.
    val pool = (if (mine) shown else listOf(activeHomeId)).filter { sideOfHome(it) == side }
    // If nothing is left, for example when the active home is on the other side, the whole side is
    // returned, and that list is empty if the profile has no homes there.
    return pool.ifEmpty { allHomes }
}

// ============================================================

/** [HomeSideSwitcher] in its compiled form (ComposeLambda 8), under the name the Java calls (this file's class). */
fun render(side: HomeSide, onSelect: nc.c_2, news: nc.c_2, modifier: w2.q_2?, composer: Any?, changed: Int) =
    HomeSideSwitcher(side, { onSelect.invoke(it) }, { news.invoke(it) as Int }, modifier as? Modifier ?: Modifier)
