// The made-up app.ui.modifier.Insets read as a value (ActionLambda5 imports it under that name): Compose's Modifier
// companion, the empty modifier.
package app.ui.modifier

val EmptyInsets: Insets get() = androidx.compose.ui.Modifier
