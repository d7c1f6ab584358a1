// Stand-in for R8 class m4.e0_2 (Compose VisualTransformation's companion): a is VisualTransformation.None.
package m4

object e0_2 {
    @JvmField val a: f0_2 = androidx.compose.ui.text.input.VisualTransformation.None
}
