// Stand-ins for made-up app.runtime.UiComposer and app.runtime.ComposeContext (Compose Composer; Kotlin callers only).
package app.runtime

typealias UiComposer = androidx.compose.runtime.Composer
typealias ComposeContext = androidx.compose.runtime.Composer

/** Compose's SnapshotMutationPolicy. */
typealias MutationPolicy<T> = androidx.compose.runtime.SnapshotMutationPolicy<T>

/** What a mutable state saves as: its saved value and its mutation policy. */
class SavedMutableState(@JvmField val value: Any?, @JvmField val policy: MutationPolicy<Any?>)

/** LaunchedEffect(key, block) in its compiled form, composer first: the engine's (g2.q_2.e). */
fun LaunchedEffect(composer: Any?, key: Any?, block: (Any?, Any?) -> Any?) = g2.q_2.e(composer, key, block)
