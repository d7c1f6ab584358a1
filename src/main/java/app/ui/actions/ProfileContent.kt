/*
 * Draws a fixed-height, rounded profile card from a PublicProfile. It shows a header with a role
 * badge and optional actions, then ProfileHeader beside a column of name, contacts, an optional
 * Fixy-ID chip and an orders count, then an about line or a fill-in hint. Every argument after
 * profile is optional: each null callback or content slot hides its element, and isEditable only
 * turns the phone number into a dial shortcut. The one piece of local state is the copied flag,
 * which only the Fixy-ID chip sets and reads.
 */
package app.ui.actions

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.text.TextAutoSize
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.ContentCopy
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.fixy.home.data.PublicProfile
import app.fixy.home.data.UserRole

/**
 * The caller's modifier and shape go to the inner card, not the outer Box, so sizing or padding
 * passed in never changes how the card is centred. onEditClick does two jobs: it shows the pencil
 * button and, when about is blank, the fill-in hint.
 */
@Composable
fun ProfileContent(
    profile: PublicProfile,
    onEditClick: (() -> Unit)? = null,
    fixyId: String? = null,
    onAvatarClick: (() -> Unit)? = null,
    showAvatarEdit: Boolean = false,
    nickname: String? = null,
    isEditable: Boolean = false,
    topContent: (@Composable () -> Unit)? = null,
    extraContent: (@Composable () -> Unit)? = null,
    modifier: Modifier = Modifier,
    shape: Shape = MaterialTheme.shapes.large,
) {
    // Both locals are read here, during composition, because the click lambdas below run later,
    // outside any composable scope.
    val context = LocalContext.current
    val clipboardManager = LocalClipboardManager.current
    // remember has no key, so the flag is not reset when fixyId changes. Nothing in this function
    // sets it back to false, so the check icon and label stay for as long as this call stays in
    // the composition.
    val copiedState = remember { mutableStateOf(false) }

    // The full-width outer Box centres the card horizontally. When the screen is wider than
    // ProfileCardMaxWidth, the card keeps that width and sits in the middle at the top.
    Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopCenter) {
        // clip comes before background, so the profile-dependent background is painted inside the
        // rounded shape. The fixed height means long content is cut off rather than growing the
        // card, which is why the about text below is limited to two lines.
        Box(
            modifier = modifier
                .widthIn(max = ProfileCardMaxWidth)
                .fillMaxWidth()
                .height(ProfileCardHeight)
                .clip(shape)
                .background(profileCardBackground(profile))
        ) {
            Column(modifier = Modifier.padding(14.dp)) {
                // Header: brand label + role badge, then optional trailing content and action button
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(
                        text = "FIXY",
                        color = Color.White.copy(alpha = 0.85f),
                        fontWeight = FontWeight.ExtraBold,
                        letterSpacing = 3.sp,
                        style = MaterialTheme.typography.labelMedium
                    )
                    Spacer(modifier = Modifier.width(10.dp))
                    // Only UserRole.OWNER gets the customer label. Every other role value,
                    // including any role added later, falls through to the executor label.
                    Text(
                        text = if (profile.role == UserRole.OWNER) "ЗАКАЗЧИК" else "ИСПОЛНИТЕЛЬ",
                        modifier = Modifier
                            .background(Color.White.copy(alpha = 0.2f), RoundedCornerShape(6.dp))
                            .padding(horizontal = 8.dp, vertical = 3.dp),
                        color = Color.White,
                        fontWeight = FontWeight.Bold,
                        letterSpacing = 1.sp,
                        style = MaterialTheme.typography.labelSmall
                    )
                    // The weighted spacer takes all the free width, which pushes topContent and
                    // the edit button to the right end of the header row.
                    Spacer(modifier = Modifier.weight(1f))
                    topContent?.invoke()
                    // This callback drives an edit button; copying the id is
                    // handled by the chip below. Its presence also enables the fill-in hint when
                    // about is blank.
                    if (onEditClick != null) {
                        IconButton(
                            onClick = onEditClick,
                            modifier = Modifier.size(32.dp)
                        ) {
                            Icon(Icons.Default.Edit, contentDescription = null, tint = Color.White)
                        }
                    }
                }
                Spacer(modifier = Modifier.height(12.dp))

                // Avatar + name, contacts, Fixy-ID and orders count
                Row {
                    // The avatar box is a fixed 76×96 dp. The text column beside it takes the rest
                    // of the row through weight(1f).
                    ProfileHeader(profile, Modifier.size(76.dp, 96.dp), onAvatarClick, showAvatarEdit)
                    Spacer(modifier = Modifier.width(14.dp))
                    Column(
                        modifier = Modifier.weight(1f),
                        verticalArrangement = Arrangement.spacedBy(3.dp)
                    ) {
                        // Name shrinks step by step to fit on one line
                        val safeName = if (profile.name.isBlank()) "Без имени" else profile.name
                        // StepBased tries sizes from 19.sp down to 12.sp in 0.5.sp steps and picks
                        // the largest one that fits on one line. A name still too long at 12.sp is
                        // cut off by BasicText's default overflow.
                        BasicText(
                            text = safeName,
                            style = MaterialTheme.typography.titleMedium.copy(
                                color = Color.White,
                                fontWeight = FontWeight.Bold
                            ),
                            maxLines = 1,
                            autoSize = TextAutoSize.StepBased(12.sp, 19.sp, 0.5.sp)
                        )
                        // An empty nickname still shows the prefix line. Only null hides it.
                        if (nickname != null) {
                            Text(
                                text = "сам: $nickname",
                                color = Color.White.copy(alpha = 0.85f),
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1,
                                style = MaterialTheme.typography.labelSmall
                            )
                        }
                        if (profile.email.isNotBlank()) {
                            Text(
                                text = profile.email,
                                color = Color.White.copy(alpha = 0.9f),
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1,
                                style = MaterialTheme.typography.bodySmall
                            )
                        }
                        // A blank phone hides the row entirely, so the dial click can never be
                        // built with an empty number.
                        if (profile.phone.isNotBlank()) {
                            Text(
                                text = profile.phone,
                                modifier = if (isEditable) {
                                    // ACTION_DIAL only opens the dialer with the number filled in;
                                    // it does not place the call. The phone string is appended to
                                    // "tel:" exactly as stored.
                                    Modifier.clickable {
                                        context.startActivity(
                                            Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + profile.phone))
                                        )
                                    }
                                } else {
                                    Modifier
                                },
                                color = Color.White,
                                fontWeight = FontWeight.Medium,
                                maxLines = 1,
                                style = MaterialTheme.typography.bodySmall
                            )
                        }

                        // Fixy-ID chip, copies the id on click
                        if (fixyId != null) {
                            Row(
                                modifier = Modifier
                                    .padding(top = 4.dp)
                                    .clip(RoundedCornerShape(8.dp))
                                    .background(Color.White.copy(alpha = 0.18f))
                                    .clickable {
                                        // The click copies and marks the state in that order. The
                                        // state change triggers recomposition, which swaps the
                                        // copy icon for a check and adds the label.
                                        clipboardManager.setText(AnnotatedString(fixyId))
                                        copiedState.value = true
                                    }
                                    .padding(horizontal = 10.dp, vertical = 5.dp),
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                Text(
                                    text = fixyId,
                                    color = Color.White,
                                    fontWeight = FontWeight.ExtraBold,
                                    letterSpacing = 1.sp,
                                    style = MaterialTheme.typography.labelMedium
                                )
                                Spacer(modifier = Modifier.width(8.dp))
                                // The content description stays the copy text even after the icon
                                // changes to the check mark.
                                Icon(
                                    if (copiedState.value) Icons.Default.Check else Icons.Default.ContentCopy,
                                    contentDescription = "Скопировать Fixy-ID",
                                    modifier = Modifier.size(15.dp),
                                    tint = Color.White
                                )
                                // Only the label is conditional. The Fixy-ID text and icon keep
                                // their place, so the chip simply grows wider to the right.
                                if (copiedState.value) {
                                    Spacer(modifier = Modifier.width(4.dp))
                                    Text(
                                        text = "скопировано",
                                        color = Color.White,
                                        style = MaterialTheme.typography.labelSmall
                                    )
                                }
                            }
                        }
                        // Orders count (profile-specific: created for owner, done for executor)
                        val ordersTotal = if (profile.role == UserRole.OWNER) profile.ordersCreated else profile.ordersDone
                        // ordersTotal is nullable, and a missing count shows as 0. For example, an
                        // OWNER with ordersCreated = null shows "Создано заказов: 0". For a
                        // non-owner, ordersDone is used and ordersCreated is ignored.
                        Text(
                            text = if (profile.role == UserRole.OWNER) {
                                "Создано заказов: ${ordersTotal ?: 0}"
                            } else {
                                "Выполнено заказов: ${ordersTotal ?: 0}"
                            },
                            modifier = Modifier.padding(top = 2.dp),
                            color = Color.White.copy(alpha = 0.92f),
                            fontWeight = FontWeight.Medium,
                            maxLines = 1,
                            style = MaterialTheme.typography.labelSmall
                        )
                    }
                }
                // Blank means empty or whitespace only. Such text falls to the hint branch, and
                // only when an edit callback exists; a read-only card with no about shows nothing
                // here.
                if (profile.about.isNotBlank()) {
                    Spacer(modifier = Modifier.height(8.dp))
                    Text(
                        text = profile.about,
                        color = Color.White.copy(alpha = 0.95f),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                        style = MaterialTheme.typography.bodySmall
                    )
                } else if (onEditClick != null) {
                    // The hint names the opposite role: an owner is told executors will see the
                    // card, and anyone else is told customers will.
                    Spacer(modifier = Modifier.height(8.dp))
                    Text(
                        text = "Расскажите о себе и добавьте фото — карточку увидят ваши ${if (profile.role == UserRole.OWNER) "исполнители" else "заказчики"}.",
                        color = Color.White.copy(alpha = 0.8f),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                        style = MaterialTheme.typography.labelSmall
                    )
                }
            }

            // extraContent is a later child of the card Box, so it is drawn over the Column in the
            // top-right corner. It uses only 8 dp of padding, against the Column's 14 dp, so it
            // can cover the header's trailing content.
            if (extraContent != null) {
                Box(
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .padding(8.dp)
                ) {
                    // The slot receives no size limits beyond the card's own bounds.
                    extraContent()
                }
            }
        }
    }
}
