package app.core

// The parts HomeContentLambda calls in this package and no file holds, written from its calls.

/** The entry kind 0 shows through ChecklistIconCache.entryView; no line reads a member of it. */
class CacheEntry

/** A text field's setter (HomeContentLambda 4): the typed value becomes the state's value. */
class StateSetter(@JvmField val state: g2.a1_2, @JvmField val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) { state.value = value }
}

/** The notification sound picker's options (HomeContentLambda 17): [SoundChoice], its label and its place in the list. */
typealias NotificationSound = SoundChoice
