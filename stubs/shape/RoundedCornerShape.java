// Stand-in for made-up shape.RoundedCornerShape (Compose RoundedCornerShape's type): l1.d_2 extends it.
package shape;

public interface RoundedCornerShape extends androidx.compose.ui.graphics.Shape {}
