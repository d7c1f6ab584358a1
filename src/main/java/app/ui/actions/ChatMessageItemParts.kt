package app.ui.actions

import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.fixy.home.data.ChatMessage
import app.fixy.home.data.UserProfile
import app.shared.AudioPlayer

// Written from ChatMessageItem, their one caller (no file held them under these names).

/** The chat's bubble colours under the name ChatMessageItem and ProfileListContent take them by (ProfileContent2 hands its
 *  MessageColors to ScreenContent kind 0 as the same value). */
typealias ContractorCallback = MessageColors

/** Plays [url], or stops it when it is the one playing; [playingUrl] keeps the url that plays (ActionHandler 4). */
fun AudioPlayer.play(url: String, playingUrl: MutableState<String?>) = ActionHandler(4, this, playingUrl).invoke(url)

/** The theme colours ProvidedContent hands on, as a chat row reads them: its content colour is the one provided. */
internal object LocalPalette {
    val current: PaletteChooser @Composable get() = PaletteChooser(LocalContentColor.current)
}

/** The app's text-styles local under the name ChatMessageItem reads its date header's style by. */
internal val ItemState get() = app.ui.compose.LocalAppTextStyles

/** A long press on a chat message: the message is marked (its id into [marked]). */
class ContractorLongClickAction private constructor(private val action: () -> Unit) : () -> Unit {
    constructor(message: ChatMessage, profile: UserProfile, marked: MutableState<String>) : this({ marked.value = message.id })

    /** A contractor row's long press (ContractorListContent 0, keyed on the repositories like the catalog rows' "Удалить"):
     *  the catalog's address delete question, as its address rows ask it, into [question]. */
    @Suppress("UNCHECKED_CAST")
    constructor(contractor: app.fixy.home.data.Contractor, group: MergedGroup<*>, question: runtime.MutableState<*>, kind: Int) :
        this({ (question as MutableState<Any?>).value = yb.j_2("Адрес «" + directoryName(contractor) + "»", DeleteLinkedItems(group, null, 2)) })

    override fun invoke() = action()
}
