// Stand-in for made-up graphics.VectorIcon (Compose ImageVector, Kotlin callers only): the engine's ImageVector.
package graphics

typealias VectorIcon = androidx.compose.ui.graphics.vector.ImageVector
