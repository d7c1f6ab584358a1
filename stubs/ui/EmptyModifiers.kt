// Stand-ins for made-up ui.BaseModifier and ui.EmptyModifier (Compose Modifier.Companion; Kotlin callers only, as
// values): the empty modifier itself.
package ui

typealias BaseModifier = androidx.compose.ui.Modifier.Companion
typealias EmptyModifier = androidx.compose.ui.Modifier.Companion
