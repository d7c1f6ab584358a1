package app.ui.actions

import app.fixy.home.data.ChangeFilter
import app.fixy.home.data.ChatMessage
import app.fixy.home.data.Home
import app.fixy.home.data.SyncRepository
import app.fixy.home.data.UserProfile
import ad.CoroutineScope
import data.RepositoryProvider
import dates.DatePeriod
import app.report.DateUtils
import datetime.LocalDate
import draw.ModifierUtils
import flows.CloseableUtils
import functions.ContentSlot
import gestures.ModifierSpec
import graphics.ColorUtils
import lambdas.ComposableLambda
import lambdas.ComposableLambdas
import layout.ContentPadding
import layout.ModifierDefaults
import material.ComposeDefaults
import app.ui.compose.ItemKeys
import app.ui.compose.ItemState
import material.SectionIndicator
import material.ShapeTokens
import runtime.ComposeFlags
import runtime.Composer
import runtime.ComposerCompanion
import runtime.MutableState
import text.KeyboardOptions
import time.Clock
import tokens.ShapeKeys
import ui.Modifier
import unit.TextKeys
import java.util.Locale

fun EditableField(
    label: String?,
    value: String,
    onChange: (String) -> Unit,
    modifier: Modifier?,
    numericInput: Boolean,
    maxLines: Int,
    placeholder: String?,
    composer: Composer,
    changedBits: Int,
    defaultBits: Int
) {
    var modifier1: Modifier? = modifier
    var numericInput: Boolean = numericInput
    var maxLines: Int = maxLines
    var placeholder: String? = placeholder
    composer.startGroup(1784358180)
    var changed: Int = (if (changedBits and 6 == 0) (if (composer.changed(label)) 4 else 2) or changedBits else changedBits) or
        (if (composer.changed(value)) 32 else 16)
    // Each defaultBits flag means the caller omitted that argument; the parameter is then treated
    // as unchanged, and its default is filled in below.
    if (defaultBits and 8 != 0) {
        changed = changed or 3072
    } else {
        changed = changed or if (composer.changed(modifier1)) 2048 else 1024
    }
    if (defaultBits and 16 != 0) {
        changed = changed or 24576
    } else if (changedBits and 24576 == 0) {
        changed = changed or if (composer.changed(numericInput)) 16384 else 8192
    }
    if (defaultBits and 32 != 0) {
        changed = changed or 196608
    } else if (changedBits and 196608 == 0) {
        changed = changed or if (composer.changed(maxLines)) 131072 else 65536
    }
    if (defaultBits and 64 != 0) {
        changed = changed or 1572864
    } else if (changedBits and 1572864 == 0) {
        changed = changed or if (composer.changed(placeholder)) 1048576 else 524288
    }
    // Composition is skipped only when no parameter is marked changed or uncertain and the caller
    // did not force it through bit 0.
    if (composer.shouldExecute(changed and 1, changed and 599187 != 599186)) {
        if (defaultBits and 8 != 0) {
            modifier1 = ModifierDefaults.Default
        }
        if (defaultBits and 16 != 0) {
            numericInput = false
        }
        if (defaultBits and 32 != 0) {
            maxLines = 1
        }
        var placeholderText: ComposableLambda? = null
        if (defaultBits and 64 != 0) {
            placeholder = null
        }
        // Two distinct group keys keep the slot layout apart for the with-placeholder and
        // without-placeholder cases, so toggling the placeholder does not reuse the other branch's
        // slots.
        if (placeholder == null) {
            composer.startReplaceableGroup(-995215351)
        } else {
            composer.startReplaceableGroup(-995215350)
            placeholderText = ComposableLambdas.composableLambda(-1265130121, ProposalDialogAction(placeholder, 16), composer)
        }
        composer.end(false)
        // A field counts as single-line only when maxLines is exactly 1.
        val singleLine: Boolean = maxLines == 1
        val keyboardOptions = if (numericInput) KeyboardOptions(9, 0, 123) else KeyboardOptions.Default
        // True only when numericInput changed; the remembered filter is keyed on numericInput and
        // is otherwise kept from the first composition.
        val filterChanged: Boolean = changed and 57344 == 16384
        var remembered: Any? = composer.rememberedValue()
        if (filterChanged || remembered === ComposerCompanion.Empty) {
            remembered = ChangeFilter(onChange, numericInput, 1)
            composer.updateRememberedValue(remembered)
        }
        val onChange2 = remembered as (String) -> Unit
        val labelText = ComposableLambdas.composableLambda(-116423076, ProposalDialogAction(label, 17), composer)
        // Shifting by 3 moves value's bits from the second parameter slot into the callee's first
        // slot; the 896 mask then carries modifier's bits into the callee's third slot.
        val shifted: Int = changed shr 3
        PassportScaffold.inputScaffold(
            value,
            onChange2,
            modifier1,
            false,
            false,
            null,
            labelText,
            placeholderText,
            null,
            null,
            null,
            null,
            keyboardOptions,
            null,
            singleLine,
            0,
            maxLines,
            null,
            composer,
            shifted and 14 or 1572864 or (shifted and 896),
            changed shl 6 and 29360128,
            876344
        )
    } else {
        composer.skipToGroupEnd()
    }
    val endRestartGroup = composer.endRestartGroup()
    if (endRestartGroup != null) {
        // The restart block receives modifier1 and the other locals, so defaults filled in above
        // are passed back as arguments along with the original defaultBits.
        endRestartGroup.block = EditableFieldLambda(label, value, onChange, modifier1, numericInput, maxLines, placeholder, changedBits, defaultBits)
    }
}

fun ShareHomeSheet(
    profile: UserProfile,
    homeId: String,
    payload: ForwardPayload?,
    untitledTemplate: String?,
    emptyValuesTemplate: String?,
    onDismiss: () -> Unit,
    onSent: () -> Unit,
    composer: Composer,
    changedBits: Int,
    defaultBits: Int
) {
    var untitledTemplate = untitledTemplate
    var emptyValuesTemplate = emptyValuesTemplate
    composer.startGroup(1648243426)
    var changed: Int = if (changedBits and 6 == 0) (if (composer.changedInstance(profile)) 4 else 2) or changedBits else changedBits
    if (changedBits and 48 == 0) {
        changed = changed or if (composer.changed(homeId)) 32 else 16
    }
    if (changedBits and 384 == 0) {
        changed = changed or if (composer.changedInstance(payload)) 256 else 128
    }
    if (defaultBits and 8 != 0) {
        changed = changed or 3072
    } else if (changedBits and 3072 == 0) {
        changed = changed or if (composer.changed(untitledTemplate)) 2048 else 1024
    }
    if (defaultBits and 16 != 0) {
        changed = changed or 24576
    } else if (changedBits and 24576 == 0) {
        changed = changed or if (composer.changed(emptyValuesTemplate)) 16384 else 8192
    }
    if (changedBits and 196608 == 0) {
        changed = changed or if (composer.changedInstance(onDismiss)) 131072 else 65536
    }
    if (changedBits and 1572864 == 0) {
        changed = changed or if (composer.changedInstance(onSent)) 1048576 else 524288
    }
    if (composer.shouldExecute(changed and 1, changed and 599187 != 599186)) {
        if (defaultBits and 8 != 0) {
            untitledTemplate = null
        }
        if (defaultBits and 16 != 0) {
            emptyValuesTemplate = null
        }
        // These remembered slots are read back in this fixed order on every composition, so adding
        // one conditionally would hand each later read the wrong stored value.
        val empty = ComposerCompanion.Empty
        var remembered: Any? = composer.rememberedValue()
        if (remembered === empty) {
            remembered = ComposeFlags.rememberCoroutineScope(composer)
            composer.updateRememberedValue(remembered)
        }
        val coroutineScope = remembered as CoroutineScope
        remembered = composer.rememberedValue()
        if (remembered === empty) {
            remembered = ComposeFlags.mutableStateOf(null)
            composer.updateRememberedValue(remembered)
        }
        val loadError = remembered as MutableState
        remembered = composer.rememberedValue()
        if (remembered === empty) {
            remembered = ComposeFlags.mutableStateOf(false)
            composer.updateRememberedValue(remembered)
        }
        val loadedTitle = remembered as MutableState
        remembered = composer.rememberedValue()
        if (remembered === empty) {
            remembered = ComposeFlags.mutableStateOf(null)
            composer.updateRememberedValue(remembered)
        }
        val pendingOpenId = remembered as MutableState
        // The load effect is rebuilt when homeId, either template, profile or the repository
        // provider changes, not only on first composition.
        val invalid22: Boolean = (changed and 112 == 32) or composer.changedInstance(RepositoryProvider) or
            (changed and 7168 == 2048) or (changed and 57344 == 16384) or composer.changedInstance(profile)
        var element: Any? = composer.rememberedValue()
        if (invalid22 || element === empty) {
            val shareHomeEffect = ShareHomeEffect(homeId, untitledTemplate, emptyValuesTemplate, profile, loadError, null)
            composer.updateRememberedValue(shareHomeEffect)
            element = shareHomeEffect
        }
        // The effect is keyed on homeId alone, while the block itself is rebuilt whenever the
        // inputs checked above change.
        ComposeFlags.runEffect(composer, homeId, element as suspend CoroutineScope.() -> Unit)
        // Despite its name, this is true when onDismiss's change bits mark it as changed, so the
        // dismiss action is rebuilt for a new onDismiss.
        val isSending: Boolean = changed and 458752 == 131072
        var sending: Any? = composer.rememberedValue()
        if (isSending || sending === empty) {
            sending = FlagGuardedAction(onDismiss, loadedTitle, 5)
            composer.updateRememberedValue(sending)
        }
        PassportScaffold.scaffold(
            sending as () -> Unit,
            null,
            null,
            ComposableLambdas.composableLambda(797619380, ShareHomeLambda(onDismiss, loadedTitle, 4), composer),
            PassportContentLambda.shareSheetTitle,
            ComposableLambdas.composableLambda(
                1367891186,
                HomeDetailsLambda(payload, loadError, loadedTitle, coroutineScope, profile, onSent, pendingOpenId),
                composer
            ),
            null,
            composer,
            224304,
            68
        )
    } else {
        composer.skipToGroupEnd()
    }
    val endRestartGroup = composer.endRestartGroup()
    if (endRestartGroup != null) {
        endRestartGroup.block = ShareHomeSheetLambda(profile, homeId, payload, untitledTemplate, emptyValuesTemplate, onDismiss, onSent, changedBits, defaultBits)
    }
}

fun HomeDetailsSection(
    home: Home?,
    initialTab: Int,
    onClick: (() -> Unit)?,
    contentSlot: ContentSlot?,
    composer: Composer,
    changedBits: Int,
    defaultBits: Int
) {
    var initialTab = initialTab
    composer.startGroup(-1522930664)
    var s: Int = if (changedBits and 6 == 0) changedBits or (if (composer.changedInstance(home)) 4 else 2) else changedBits
    // Bit 2 of defaultBits means initialTab was omitted, and it then falls back to tab 0.
    val defaultTab: Int = defaultBits and 2
    s = if (defaultTab != 0) {
        s or 48
    } else {
        s or (if (composer.changed(initialTab)) 32 else 16)
    }
    // onClick's bits are set without a change check.
    s = s or 384 or (if (composer.changedInstance(contentSlot)) 16384 else 8192)
    if (composer.shouldExecute(s and 1, s and 9363 != 9362)) {
        if (defaultTab != 0) {
            initialTab = 0
        }
        val empty = ComposerCompanion.Empty
        var remembered: Any? = composer.rememberedValue()
        if (remembered === empty) {
            remembered = ComposeFlags.mutableStateOf(initialTab)
            composer.updateRememberedValue(remembered)
        }
        val selectedTab = remembered as MutableState
        remembered = composer.rememberedValue()
        if (remembered === empty) {
            remembered = ComposeFlags.mutableStateOf(false)
            composer.updateRememberedValue(remembered)
        }
        val deleteConfirmVisible = remembered as MutableState
        remembered = composer.rememberedValue()
        if (remembered === empty) {
            // The drafts are seeded only on first composition; a later home does not reset them,
            // and a null home or null field gives an empty string.
            remembered = ComposeFlags.mutableStateOf(home?.name ?: "")
            composer.updateRememberedValue(remembered)
        }
        val nameDraft = remembered as MutableState
        remembered = composer.rememberedValue()
        if (remembered === empty) {
            remembered = ComposeFlags.mutableStateOf(home?.address ?: "")
            composer.updateRememberedValue(remembered)
        }
        val addressDraft = remembered as MutableState
        remembered = composer.rememberedValue()
        if (remembered === empty) {
            remembered = ComposeFlags.mutableStateOf(home?.floor ?: "")
            composer.updateRememberedValue(remembered)
        }
        val floorDraft = remembered as MutableState
        remembered = composer.rememberedValue()
        if (remembered === empty) {
            remembered = ComposeFlags.mutableStateOf(home?.intercomCode ?: "")
            composer.updateRememberedValue(remembered)
        }
        val intercomDraft = remembered as MutableState
        PassportScaffold.scaffold(
            onClick,
            ComposableLambdas.composableLambda(
                1264995076,
                HomeDetailsLambda(contentSlot, nameDraft, addressDraft, floorDraft, intercomDraft, selectedTab, deleteConfirmVisible, 1),
                composer
            ),
            null,
            ComposableLambdas.composableLambda(830489478, FooterLambda(onClick, 7, 0), composer),
            ComposableLambdas.composableLambda(-1534246969, HomeTitleContent(home, 1), composer),
            ComposableLambdas.composableLambda(
                395983880,
                HomeDetailsLambda2(home, nameDraft, addressDraft, floorDraft, intercomDraft, selectedTab, 3),
                composer
            ),
            null,
            composer,
            224310,
            68
        )
    } else {
        composer.skipToGroupEnd()
    }
    val endRestartGroup = composer.endRestartGroup()
    if (endRestartGroup != null) {
        endRestartGroup.block = HomeDetailsSectionLambda(home, initialTab, onClick, contentSlot, changedBits, defaultBits)
    }
}

