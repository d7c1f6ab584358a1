/*
 * Turns UI state into storable values by switching on an integer selector fixed at construction,
 * so each call of invoke runs exactly one branch and the caller must pick the selector that
 * matches the argument types it passes. Most branches cast the second argument to a state or style
 * type. They return either a primitive or an ArrayList built by running each field through
 * TextSavers.save with a field-specific saver and the scope from the first argument. Larger
 * branches build a navigation Bundle, flush nested state registries into a holder's map, resolve
 * kotlinx serializers for a class and its type arguments, or run a composable body that starts a
 * calendar sync effect. Nothing is kept between calls beyond what the composer and the passed
 * objects hold.
 */
package ui.state.savers

import android.content.Context
import android.os.Bundle
import androidx.compose.ui.platform.LocalContext
import androidx.fragment.app.v0_2
import app.bundles.BundleFactory
import app.calendar.CalendarHost
import app.common.ResultCallbackLambda
import app.core.CalendarSyncCoroutine
import app.launcher.rememberLauncherForActivityResult
import app.layout.ScrollOrientation
import app.locale.LocaleSpec
import app.navigation.NavigationHost
import app.paging.PageState
import app.paging.TypeArgumentLambda
import app.runtime.ComposeContext
import app.runtime.LaunchedEffect
import app.runtime.MutationPolicy
import app.runtime.SavedMutableState
import app.runtime.SlotMarkers
import app.saveable.SaveableHolder
import app.saveable.StateRegistry
import app.saveable.StateSaverScope
import app.scroll.ScrollPosition
import app.serialbuiltins.NullableSerializers
import app.serialization.SerializerResolution
import app.snapshots.SnapshotValueState
import app.statewriter.BundleWriter
import app.swipe.SwipeableState
import app.text.TextMatch
import app.textinput.TextFieldSnapshot
import app.textstyle.LineBreakMode
import app.textstyle.LineSpacingStyle
import app.textstyle.MotionLinearity
import app.textstyle.SpacingAlignment
import app.textstyle.SpacingMode
import app.textstyle.SpacingTrim
import app.textstyle.TextMotionSpec
import app.timing.CounterState
import kotlin.reflect.KClass
import kotlinx.serialization.modules.EmptySerializersModule

// One two-argument function whose behaviour is chosen by selector; most branches are save functions
// taking a saver scope and the value to save.
class DateRange(@JvmField val selector: Int) : (Any?, Any?) -> Any? {

    /**
     * Arguments are untyped, so a wrong pairing of selector and value fails with
     * ClassCastException on the first cast rather than returning null.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        return when (selector) {
            // Stores the locale as the language tag of its platformLocale, so the saved value is a
            // plain String.
            0 -> (second as LocaleSpec).platformLocale.toLanguageTag()
            1 -> {
                val scope = first as StateSaverScope
                val style = second as LineSpacingStyle
                // The three entries are positional: alignment, trim, mode, each already converted
                // by its own saver, so adding or reordering fields changes the saved layout.
                arrayListOf(
                    TextSavers.save(style.alignment, TextSavers.lineAlignmentSaver, scope),
                    TextSavers.save(style.trim, TextSavers.lineTrimSaver, scope),
                    TextSavers.save(style.mode, TextSavers.lineModeSaver, scope)
                )
            }
            // Branches 2 to 4 each return only the single wrapped value of a spacing setting.
            2 -> (second as SpacingAlignment).value
            3 -> (second as SpacingTrim).value
            4 -> (second as SpacingMode).value
            5 -> (second as VerbatimText).text
            6 -> {
                val scope = first as StateSaverScope
                val paragraph = second as ParagraphStyleSpec
                // Nine entries in fixed order, mixing TextSavers and StyleSavers savers;
                // lineHeight shares unitSaver with the span branch's font size and letter spacing.
                arrayListOf(
                    TextSavers.save(paragraph.textAlign, TextSavers.textAlignSaver, scope),
                    TextSavers.save(paragraph.textDirection, TextSavers.textDirectionSaver, scope),
                    TextSavers.save(paragraph.lineHeight, TextSavers.unitSaver, scope),
                    TextSavers.save(paragraph.textIndent, TextSavers.textIndentSaver, scope),
                    TextSavers.save(paragraph.platformStyle, StyleSavers.platformStyleSaver, scope),
                    TextSavers.save(paragraph.lineSpacing, TextSavers.lineSpacingSaver, scope),
                    TextSavers.save(paragraph.lineBreak, StyleSavers.lineBreakSaver, scope),
                    TextSavers.save(paragraph.hyphens, TextSavers.hyphensSaver, scope),
                    TextSavers.save(paragraph.textMotion, StyleSavers.textMotionSaver, scope)
                )
            }
            7 -> (second as LinkUrl).url
            8 -> {
                val scope = first as StateSaverScope
                val span = second as SpanStyleSpec
                // Fourteen positional slots; the sixth is the literal -1 and the seventh is
                // fontFeatureSettings stored without a saver, so both hold their positions even
                // though no saver converts them. Only the foreground's color is saved, not the
                // foreground object.
                arrayListOf(
                    TextSavers.save(span.foreground.color, TextSavers.colorSaver, scope),
                    TextSavers.save(span.fontSize, TextSavers.unitSaver, scope),
                    TextSavers.save(span.fontWeight, TextSavers.fontWeightSaver, scope),
                    TextSavers.save(span.fontStyle, TextSavers.fontStyleSaver, scope),
                    TextSavers.save(span.fontSynthesis, TextSavers.fontSynthesisSaver, scope),
                    -1,
                    span.fontFeatureSettings,
                    TextSavers.save(span.letterSpacing, TextSavers.unitSaver, scope),
                    TextSavers.save(span.baselineShift, TextSavers.baselineShiftSaver, scope),
                    TextSavers.save(span.geometricTransform, TextSavers.geometricTransformSaver, scope),
                    TextSavers.save(span.localeList, TextSavers.localeListSaver, scope),
                    TextSavers.save(span.background, TextSavers.colorSaver, scope),
                    TextSavers.save(span.decoration, TextSavers.decorationSaver, scope),
                    TextSavers.save(span.shadow, TextSavers.shadowSaver, scope)
                )
            }
            9 -> {
                val scope = first as StateSaverScope
                val styles = second as LinkStyles
                // Each of the four interaction states is saved with the same spanStyleSaver, in
                // the order normal, focused, hovered, pressed.
                arrayListOf(
                    TextSavers.save(styles.style, TextSavers.spanStyleSaver, scope),
                    TextSavers.save(styles.focusedStyle, TextSavers.spanStyleSaver, scope),
                    TextSavers.save(styles.hoveredStyle, TextSavers.spanStyleSaver, scope),
                    TextSavers.save(styles.pressedStyle, TextSavers.spanStyleSaver, scope)
                )
            }
            10 -> {
                val scope = first as StateSaverScope
                val link = second as LinkSpec
                // The target goes in unconverted at index 0; only the kind needs a saver.
                arrayListOf(
                    link.target,
                    TextSavers.save(link.kind, StyleSavers.linkKindSaver, scope)
                )
            }
            11 -> (second as LinkKind).value
            12 -> (second as LineBreakMode).value
            13 -> {
                val scope = first as StateSaverScope
                val motion = second as TextMotionSpec
                // Linearity is converted through its saver, while subpixelPositioning is stored
                // directly.
                arrayListOf(
                    TextSavers.save(motion.linearity, StyleSavers.linearitySaver, scope),
                    motion.subpixelPositioning
                )
            }
            14 -> (second as MotionLinearity).value
            15 -> {
                val pageState = second as PageState
                // Example: page 3 with offset 0.72 saves [3, 0.5, count], since the offset is
                // clamped to -0.5..0.5; the count comes from calling pageCount() at save time.
                listOf(
                    pageState.position.currentPage.intValue,
                    pageState.position.pageOffset.floatValue.coerceIn(-0.5f, 0.5f),
                    pageState.pageCount()
                )
            }
            // Returns Unit for any input, ignoring both arguments.
            16 -> Unit
            // Returns the character at the given index; an index outside 0 until length throws
            // IndexOutOfBoundsException.
            17 -> (first as CharSequence)[second as Int]
            // Same lookup, but on the input held by the match.
            18 -> (first as TextMatch).input[second as Int]
            19 -> {
                val swipeState = second as SwipeableState
                // The orientation is reduced to a Boolean that is true only for Vertical, so any
                // other orientation saves as false.
                listOf(
                    swipeState.offset.floatValue,
                    swipeState.orientation.value == ScrollOrientation.Vertical
                )
            }
            20 -> {
                val scope = first as StateSaverScope
                val textField = second as TextFieldSnapshot
                // Saves the text through annotatedTextSaver and the selection through
                // textRangeSaver, in that order.
                arrayListOf(
                    TextSavers.save(textField.text, TextSavers.annotatedTextSaver, scope),
                    TextSavers.save(textField.selection, TextSavers.textRangeSaver, scope)
                )
            }
            21 -> {
                // Builds the controller's saved Bundle section by section; state is created lazily
                // by the first non-empty section, so when every section is empty and no deep link
                // was handled the result is null.
                val host = second as NavigationHost
                val core = host.core
                val backStackStates = core.backStackStates
                val backQueue = core.backQueue
                val backStackMap = core.backStackMap
                val navigatorNames = ArrayList<String>()
                val navigatorState = BundleFactory.of()
                // navigators are only checked here; none of them adds a saved state
                for ((_, navigator) in core.navigatorProvider.navigators.toMap()) {
                    navigator!!
                }
                var state: Bundle? = null
                if (!navigatorNames.isEmpty()) {
                    state = BundleFactory.of()
                    BundleWriter.putStringList(navigatorState, "android-support-nav:controller:navigatorState:names", navigatorNames)
                    BundleWriter.putBundle(state, "android-support-nav:controller:navigatorState", navigatorState)
                }
                if (!backQueue.isEmpty()) {
                    if (state == null) {
                        state = BundleFactory.of()
                    }
                    val backStack = ArrayList<Bundle>()
                    // Each live back-stack entry becomes a Bundle with its id, destination id,
                    // arguments and the output of its registry's performSave; null arguments
                    // become an empty Bundle, so every entry carries an args key.
                    for (entry in backQueue) {
                        val destinationId = entry.state.destination.id
                        val entryId = entry.id
                        val stateImpl = entry.stateImpl
                        var args = stateImpl.arguments()
                        val savedState = BundleFactory.of()
                        stateImpl.registryController.performSave(savedState)
                        val entryBundle = BundleFactory.of()
                        BundleWriter.putString("nav-entry-state:id", entryId, entryBundle)
                        entryBundle.putInt("nav-entry-state:destination-id", destinationId)
                        if (args == null) {
                            args = BundleFactory.of()
                        }
                        BundleWriter.putBundle(entryBundle, "nav-entry-state:args", args)
                        BundleWriter.putBundle(entryBundle, "nav-entry-state:saved-state", savedState)
                        backStack.add(entryBundle)
                    }
                    state.putParcelableArrayList("android-support-nav:controller:backStack", backStack)
                }
                if (!backStackMap.isEmpty()) {
                    if (state == null) {
                        state = BundleFactory.of()
                    }
                    // Destination ids go to an IntArray and back-stack ids to a list filled in the
                    // same loop, so index i of both describes one mapping; a null id is saved as
                    // an empty string to keep the two the same length. Example: entries 5 to "a"
                    // and 7 to null give [5, 7] and ["a", ""].
                    val backStackDestIds = IntArray(backStackMap.size)
                    val backStackIds = ArrayList<String>()
                    var index = 0
                    for ((destinationId, backStackId) in backStackMap) {
                        backStackDestIds[index++] = destinationId
                        backStackIds.add(backStackId ?: "")
                    }
                    state.putIntArray("android-support-nav:controller:backStackDestIds", backStackDestIds)
                    BundleWriter.putStringList(state, "android-support-nav:controller:backStackIds", backStackIds)
                }
                if (!backStackStates.isEmpty()) {
                    if (state == null) {
                        state = BundleFactory.of()
                    }
                    // Each saved back stack is written under a key suffixed with its id, and the
                    // ids are also stored as a list so a reader can find those keys.
                    val stateIds = ArrayList<String>()
                    for ((id, entryStates) in backStackStates) {
                        stateIds.add(id)
                        val entryBundles = ArrayList<Bundle>()
                        for (entryState in entryStates) {
                            val record = entryState.record
                            val entryBundle = BundleFactory.of()
                            BundleWriter.putString("nav-entry-state:id", record.entryId as String?, entryBundle)
                            entryBundle.putInt("nav-entry-state:destination-id", record.destinationId)
                            var args = record.args as Bundle?
                            if (args == null) {
                                args = BundleFactory.of()
                            }
                            BundleWriter.putBundle(entryBundle, "nav-entry-state:args", args)
                            // Unlike args, a null saved state is passed on as null rather than
                            // replaced by an empty Bundle.
                            BundleWriter.putBundle(entryBundle, "nav-entry-state:saved-state", record.savedState as Bundle?)
                            entryBundles.add(entryBundle)
                        }
                        state.putParcelableArrayList("android-support-nav:controller:backStackStates:$id", entryBundles)
                    }
                    BundleWriter.putStringList(state, "android-support-nav:controller:backStackStates", stateIds)
                }
                // The flag is written only when true, so a missing key corresponds to false.
                if (host.deepLinkHandled) {
                    if (state == null) {
                        state = BundleFactory.of()
                    }
                    state.putBoolean("android-support-nav:controller:deepLinkHandled", host.deepLinkHandled)
                }
                state
            }
            22 -> {
                val scope = first as StateSaverScope
                // Only snapshot-backed states can be saved here; any other MutableState
                // implementation throws instead.
                if (second !is SnapshotValueState<*>) {
                    throw IllegalArgumentException("If you use a custom MutableState implementation you have to write a custom Saver and pass it as a saver param to rememberSaveable()")
                }
                // The inner value is saved with TextFieldSnapshot's saver and wrapped together
                // with the original mutation policy; a null result from that saver makes the whole
                // save return null.
                val savedValue = (TextFieldSnapshot.saver.saveBlock as (Any?, Any?) -> Any?).invoke(scope, second.value)
                if (savedValue != null) {
                    SavedMutableState(savedValue, second.policy as MutationPolicy<Any?>)
                } else {
                    null
                }
            }
            23 -> {
                val holder = second as SaveableHolder
                val savedStates = holder.savedStates
                val registries = holder.registries
                val keys = registries.keys
                val values = registries.values
                val metadata = registries.metadata
                // lastGroup is the index of the last group to visit; with metadata of size 1 it is
                // -1, so the loop is skipped and only the existing savedStates decide the result.
                val lastGroup = metadata.size - 2
                // walk the table's control bytes group by group; a byte below 0x80 marks a filled slot
                if (lastGroup >= 0) {
                    var group = 0
                    while (true) {
                        var slots = metadata[group]
                        // A group whose mask test finds no filled slot is skipped entirely, but
                        // the walk still moves on to the next group.
                        if (slots.inv() shl 7 and slots and -9187201950435737472L != -9187201950435737472L) {
                            // Example: while group is below lastGroup the difference is negative,
                            // its inverse is non-negative, the shift gives 0 and all 8 slots are
                            // read; when group equals lastGroup the inverse is -1, the shift gives
                            // 1, and 7 slots are read.
                            val slotCount = 8 - ((group - lastGroup).inv() ushr 31)
                            for (slot in 0 until slotCount) {
                                if ((slots and 0xffL) < 128L) {
                                    // Each group covers 8 slots, so the slot's index in keys and
                                    // values is group times 8 plus its position; slots shifts
                                    // right by 8 after every slot to bring the next control byte
                                    // into the low bits.
                                    val index = (group shl 3) + slot
                                    val key = keys[index]
                                    val saved = (values[index] as StateRegistry).performSave()
                                    // A registry that saves nothing has its key removed, so
                                    // entries from earlier saves do not linger.
                                    if (saved.isEmpty()) {
                                        savedStates.remove(key)
                                    } else {
                                        savedStates.put(key, saved)
                                    }
                                }
                                slots = slots shr 8
                            }
                            // Only the group at lastGroup reads fewer than 8 slots, so the walk
                            // ends after it.
                            if (slotCount != 8) {
                                break
                            }
                        }
                        if (group == lastGroup) {
                            break
                        }
                        group++
                    }
                }
                // Returns null instead of an empty map.
                if (!savedStates.isEmpty()) savedStates else null
            }
            // Identity: returns the value unchanged.
            24 -> second
            25 -> {
                val clazz = first as KClass<*>
                val types = second as List<*>
                // Serializers are looked up for each type argument in an empty module; the !!
                // throws NullPointerException if the lookup returns null.
                val serializers = SerializerResolution.serializersFor(EmptySerializersModule(), types, true)!!
                SerializerResolution.parametrizedSerializer(clazz, serializers, TypeArgumentLambda(types, 1))
            }
            26 -> {
                val clazz = first as KClass<*>
                val types = second as List<*>
                val serializers = SerializerResolution.serializersFor(EmptySerializersModule(), types, true)!!
                val serializer = SerializerResolution.parametrizedSerializer(clazz, serializers, TypeArgumentLambda(types, 2))
                // Same resolution as branch 25, but a found serializer is wrapped to also accept
                // null, and a missing one yields null.
                if (serializer != null) NullableSerializers.nullable(serializer) else null
            }
            // Saves the current integer offset of the scroll position.
            27 -> (second as ScrollPosition).offset.intValue
            // Saves the counter's current value read through get().
            28 -> (second as CounterState).counter.get()
            else -> {
                // Reached for selector 29 and any other unlisted value, including negatives; here
                // the first argument is the composer and the second holds the change bits.
                val composer = first as ComposeContext
                val changed = second as Int
                // The body runs only when shouldExecute agrees. For example, changed = 2 passes 0
                // and false, while changed = 1 passes 1 and true; otherwise the group is skipped.
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    val context = composer.consume(LocalContext) as Context
                    val contract = v0_2(5)
                    // Remembered values are read in slot order, so the callback must be read
                    // before the effect; the callback is created once and reused on later
                    // recompositions.
                    var onResult = composer.rememberedValue()
                    val empty = SlotMarkers.empty
                    if (onResult === empty) {
                        onResult = ResultCallbackLambda(10)
                        composer.updateRememberedValue(onResult)
                    }
                    val launcher = rememberLauncherForActivityResult(contract, onResult as (Any?) -> Any?, composer, 48)
                    // The non-short-circuit or makes both changed calls run every time, so the
                    // composer records both keys even when the first already differs.
                    val keysChanged = composer.changed(context) or composer.changed(launcher)
                    var effect = composer.rememberedValue()
                    // The effect lambda is rebuilt on first composition or when the context or
                    // launcher changed, so it always captures the current pair.
                    if (keysChanged || effect === empty) {
                        effect = CalendarSyncCoroutine(context, launcher, null, 10)
                        composer.updateRememberedValue(effect)
                    }
                    LaunchedEffect(composer, Unit, effect as (Any?, Any?) -> Any?)
                    CalendarHost(null, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                // This branch has no saved value and returns Unit.
                Unit
            }
        }
    }

}
