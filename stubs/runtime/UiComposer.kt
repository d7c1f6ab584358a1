// Stand-in for made-up runtime.UiComposer (Compose Composer; Kotlin callers only): the one composer.
package runtime

typealias UiComposer = androidx.compose.runtime.Composer
