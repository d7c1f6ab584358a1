/*
 * Renders the body of an owner card: a horizontal pager whose pages come from OwnerCardPage, a
 * centred row of dots for the current page, and a footer. The pager and the dots share pagerState.
 * Swiping changes currentPage, and the dot colours recompose to follow it.
 */
package app.ui.actions

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

class OwnerCard(
    private val pagerState: PagerState,
    private val vehicle: OwnerCardInfo,
    private val title: String,
    private val ids: ArrayList<String>,
    private val selectedIndex: Int,
    private val subtitle: String,
    private val style: j3.f_2,
    private val color: Long
) {
    val content: @Composable ColumnScope.() -> Unit = {
        Column(modifier = Modifier.padding(top = 12.dp, bottom = 10.dp)) {
            // The pager takes its page count from pagerState, while the dots are drawn from
            // ids.indices. The two only line up when pagerState was created with ids.size pages.
            HorizontalPager(state = pagerState, modifier = Modifier.fillMaxWidth()) { page ->
                OwnerCardPage(ids, selectedIndex, subtitle, style, color, title, page)
            }
            // Page indicator, one dot per page
            Row(
                modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
                horizontalArrangement = Arrangement.Center
            ) {
                for (index in ids.indices) {
                    // currentPage is read during composition, so the highlight moves with the
                    // pager. For example, with three ids and currentPage 1, the middle dot uses
                    // onSurface and both outer dots use outlineVariant.
                    val dotColor = if (index == pagerState.currentPage) {
                        MaterialTheme.colorScheme.onSurface
                    } else {
                        MaterialTheme.colorScheme.outlineVariant
                    }
                    Box(
                        Modifier.padding(horizontal = 3.dp).size(6.dp).clip(CircleShape).background(dotColor)
                    )
                }
            }
            OwnerCardFooter(vehicle, title)
        }
    }
}
