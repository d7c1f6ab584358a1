package app.ui.actions

import androidx.compose.ui.unit.dp

/** Chat bubble measures: the tail takes the room the chat screen keeps beside a bubble ([BubbleInset]). */
object ChatDimens {
    val bubbleTailWidth = BubbleInset.dp
}
