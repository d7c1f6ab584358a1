// Stand-in for R8 class m4.q_2 (Compose PasswordVisualTransformation): the engine's one.
package m4

typealias q_2 = androidx.compose.ui.text.input.PasswordVisualTransformation
