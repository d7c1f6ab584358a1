// Stand-in for made-up layout scope names (Kotlin callers only): the engine's RowScope instance and FlowRowScope.
package layout

typealias FlowScope = androidx.compose.foundation.layout.FlowRowScope

@JvmField val RowScopeImpl: androidx.compose.foundation.layout.RowScope = androidx.compose.foundation.layout.RowScopeInstance
