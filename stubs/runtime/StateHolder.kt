// Stand-in for made-up runtime.StateHolder (Kotlin callers only): a MutableState that a placement callback updates,
// so the engine's MutableState.
package runtime

typealias StateHolder = androidx.compose.runtime.MutableState<Any?>
