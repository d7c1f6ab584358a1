// Stand-in for R8 class m4.f0_2 (Compose VisualTransformation): the engine's one.
package m4

typealias f0_2 = androidx.compose.ui.text.input.VisualTransformation
