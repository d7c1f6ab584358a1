// Stand-in for Compose UI's compositing strategy of a graphics layer (AvatarStack sets it); the engine draws no layers.
package androidx.compose.ui.graphics

enum class CompositingStrategy { Auto, Offscreen, ModulateAlpha }
