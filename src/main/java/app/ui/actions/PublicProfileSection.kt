/*
 * Composes one profile cell for a (uid, name) pair. It wraps the cell modifier in a reusable node
 * and observes that uid's public profile card from ProfileRepository, falling back to a card built
 * from the pair when none has arrived. The name passed through nameOverride decides the displayed
 * name and an optional previous name. For workers, the card also gets a name editor, shown only
 * while the uid is in editingIds, and an owner name dialog. The MutableState fields are handed on
 * to ProfileUpdateAction, NameEditor and OwnerNameDialogState.
 */
package app.ui.actions

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app.fixy.home.data.PublicProfile
import app.fixy.home.data.UserProfile
import app.fixy.home.data.UserRole
import kotlinx.coroutines.CoroutineScope
import repository.ProfileRepository

/**
 * Cell content for one (uid, name) pair: shows the public profile card of that person,
 * with a name editor and owner actions for workers.
 */
class PublicProfileSection(
    val isWorker: Boolean,
    val nameOverride: (String) -> Any?,
    val clickState: MutableState<*>,
    val editingIds: MutableState<*>,
    val draftState: MutableState<*>,
    val errorState: MutableState<*>,
    val dialogState: MutableState<*>,
    val scope: CoroutineScope,
    val label: String,
    val userProfile: UserProfile,
    val pendingState: MutableState<*>,
    val resultState: MutableState<*>,
) : (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(pairArg: Any?, cellArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val pair = pairArg as Pair<*, *>
        val cell = cellArg as Modifier
        val composer = composerArg as Composer
        val changed = changedArg as Int
        // If the caller left the pair's bits (mask 6) unset, the pair is compared here: 4 when it
        // changed, 2 when not. For example, changed=0 with an unchanged pair gives dirty=2. The
        // cell's bits (mask 0x30) get 32 or 16 the same way.
        var dirty = if ((changed and 6) == 0) {
            (if (composer.changed(pair)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or if (composer.changed(cell)) 32 else 16
        }
        // The body is skipped only when dirty masked with 0x93 equals 146, that is, with bits 2,
        // 16 and 128 set and bit 1 clear. shouldExecute is also passed bit 1. When the body is
        // skipped, skipToGroupEnd keeps the previous output.
        if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
            val uid = pair.first as String
            val name = pair.second as String
            // Box node around the card
            val measurePolicy = d1.o_2.d(w2.b_2.b, false)
            val keyHash = composer.currentCompositeKeyHashCode.hashCode()
            val localMap = composer.currentCompositionLocalMap
            val materialized = w2.a_2.c(composer, cell)
            val factory = w3.g_2.b
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            g2.q_2.H(composer, measurePolicy, w3.g_2.f)
            g2.q_2.H(composer, localMap, w3.g_2.e)
            g2.q_2.H(composer, keyHash, w3.g_2.g)
            g2.q_2.D(composer, w3.g_2.h)
            g2.q_2.H(composer, materialized, w3.g_2.d)
            val uidChanged = composer.changed(uid)
            var card = composer.rememberedValue()
            val empty = Composer.Empty
            // The card flow is kept across recompositions, and a new observeCard subscription is
            // made only when the uid changes.
            if (uidChanged || card == empty) {
                card = ProfileRepository.getInstance().observeCard(uid)
                composer.updateRememberedValue(card)
            }
            val cardFlow = card as dd.i
            var profile = pc.a_2.l(cardFlow, null, composer).value as PublicProfile?
            val isWorker = this.isWorker
            if (profile == null) {
                profile = PublicProfile(uid, name, if (isWorker) UserRole.WORKER else UserRole.OWNER)
            }
            val draft = profile.name
            val sanitizedDraft = nameOverride(draft) as CharSequence
            // A blank result from nameOverride keeps the profile's own name. For example, a
            // profile named "Ann" with an override of "Anna" is shown as "Anna", and previousName
            // below becomes "Ann".
            val shown = profile.copy(
                name = if (sanitizedDraft.isBlank()) profile.name else sanitizedDraft as String,
            )
            val profileChanged = composer.changed(profile) or composer.changed(name)
            var onClick = composer.rememberedValue()
            if (profileChanged || onClick == empty) {
                @Suppress("UNCHECKED_CAST")
                onClick = ProfileUpdateAction(profile, name, clickState as MutableState<Any?>)
                composer.updateRememberedValue(onClick)
            }
            val cardModifier = x0.n_2.j(Modifier, false, null, onClick as () -> Unit, 15)
            val originalName = profile.name
            val previousName = if (!originalName.isBlank() && originalName != shown.name) originalName else null
            val editing = editingIds
            // Each branch opens its own replace group with a distinct key, so toggling editing
            // swaps the editor's slots instead of reading the other branch's.
            val nameInput = if (isWorker && (editing.value as Set<*>).contains(uid)) {
                composer.startReplaceGroup(-928359345)
                val lambda = q2.j_2.d(
                    -1340357380,
                    NameEditor(profile, name, shown, uid, draftState, errorState, 4),
                    composer,
                )
                composer.endReplaceGroup()
                lambda
            } else {
                composer.startReplaceGroup(-928417161)
                composer.endReplaceGroup()
                null
            }
            // Here the group is started in each branch but closed once after the if, so both paths
            // stay balanced.
            val nameDialog = if (!isWorker) {
                composer.startReplaceGroup(-926664297)
                null
            } else {
                composer.startReplaceGroup(-926553006)
                q2.j_2.d(
                    -769156157,
                    OwnerNameDialogState(
                        scope, shown, userProfile, editing, dialogState,
                        pendingState, resultState, uid, label, isWorker,
                    ),
                    composer,
                )
            }
            composer.endReplaceGroup()
            FloatDefaults.ProfileCard(
                shown, cardModifier, null,
                false, null, null, false, previousName, nameDialog, nameInput, composer, 0, 124,
            )
            // Closes the node opened by startReusableNode, so the card composes as its child.
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
