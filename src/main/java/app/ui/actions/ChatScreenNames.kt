package app.ui.actions

import androidx.compose.ui.graphics.Color

/** The name the Java restart lambdas call ChatScreen.kt's composables under (its file class is ChatScreenKt); the engine's composer is ambient. */
object ChatScreen {
    /** Waveform in its compiled form (DurationContent): the colour as a Long. */
    @JvmStatic
    fun Waveform(playerState: Int, gray: Long, composer: Any?, changed: Int) = app.ui.actions.Waveform(playerState, Color(gray))

    /** CircleIconButton in the compiled form HoldRequestLambda calls (as SectionHeader): flags, colour as a Long and
     *  composer before the icon, its description and the click. */
    @JvmStatic
    fun SectionHeader(changed: Int, background: Long, composer: Any?, icon: androidx.compose.ui.graphics.vector.ImageVector, contentDescription: String?,
                      onClick: Function0<Any?>) = CircleIconButton(Color(background), icon, contentDescription) { onClick.invoke() }

    /** MessageBubble in its compiled form (ChatInputContent): the callbacks as Java functions, the composer ambient. */
    @JvmStatic
    fun MessageBubble(message: app.fixy.home.data.ChatMessage, mine: Boolean, colors: MessageColors, showSender: Boolean, showCompact: Boolean,
                      isPlaying: Boolean, onVideoClick: Function1<Any?, Any?>, onAudioClick: Function1<Any?, Any?>, onLongClick: Function0<Any?>,
                      composer: Any?, changed: Int) =
        app.ui.actions.MessageBubble(message, mine, colors, showSender, showCompact, isPlaying, { onVideoClick.invoke(it) }, { onAudioClick.invoke(it) }) { onLongClick.invoke() }

    /** [app.ui.actions.ChatScreenContent] in its compiled form (ComposeActionWrapper 0); bit 8 of [default]: showSenderName left out. */
    @JvmStatic
    fun ChatScreenContent(nav: o6.x_2, profile: app.fixy.home.data.UserProfile, chat: NavRoute, showSenderName: Boolean, composer: Any?, changed: Int,
                          default: Int) = app.ui.actions.ChatScreenContent(nav, profile, chat, default and 8 == 0 && showSenderName)

    /** The same compiled form under the name ComposableRoute 12 and 13 call it by. */
    @JvmStatic
    fun Content(nav: o6.x_2, profile: app.fixy.home.data.UserProfile, chat: NavRoute, showSenderName: Boolean, composer: Any?, changed: Int,
                default: Int) = ChatScreenContent(nav, profile, chat, showSenderName, composer, changed, default)

    /** The widest a message bubble grows (ChatScreen.kt's BubbleMaxWidth). */
    @JvmField val BubbleMaxWidth = app.ui.actions.BubbleMaxWidth
}

/** ChatScreen.kt's composables under the name ActionHandler and ChatMessageItem call them by. */
typealias ChatMessenger = ChatScreen
