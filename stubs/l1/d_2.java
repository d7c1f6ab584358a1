// Stand-in for R8 class l1.d_2 (Compose RoundedCornerShape's type).
package l1;

public interface d_2 extends androidx.compose.ui.graphics.Shape, shape.RoundedCornerShape {}
