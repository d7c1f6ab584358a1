// Stand-in for R8 class d1.i (Compose Arrangement): Start, Top, SpaceBetween and spacedBy.
package d1;

import androidx.compose.foundation.layout.Arrangement;

public final class i {
    public static final f_2 a = (f_2) Arrangement.Companion.getStart();
    public static final h_2 c = (h_2) Arrangement.Companion.getTop();
    public static final g_2 e = (g_2) Arrangement.Companion.getSpaceBetween();

    public static g_2 g(Number space) { return new standin.Arrange("spacedBy"); }
}
