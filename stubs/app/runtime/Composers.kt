// Stand-ins for made-up app.runtime.UiComposer and app.runtime.ComposeContext (Compose Composer; Kotlin callers only).
package app.runtime

typealias UiComposer = androidx.compose.runtime.Composer
typealias ComposeContext = androidx.compose.runtime.Composer
