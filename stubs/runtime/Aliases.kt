// Stand-in for made-up Kotlin-only names of Compose runtime types (used by no Java file): the engine's types.
package runtime

typealias ObservableState<T> = androidx.compose.runtime.State<T>
typealias UiComposer = androidx.compose.runtime.Composer

/** Composer.Empty under the made-up holder names the Kotlin files read. */
object Sentinels { @JvmField val EMPTY = androidx.compose.runtime.Composer.Empty }
object ComposerDefaults { @JvmField val empty = androidx.compose.runtime.Composer.Empty }
object ComposerSlots { @JvmField val empty = androidx.compose.runtime.Composer.Empty }
