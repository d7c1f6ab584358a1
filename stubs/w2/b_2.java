// Stand-in for R8 class w2.b_2 (Compose Alignment.Companion): the alignment values.
package w2;

import androidx.compose.ui.Alignment;

public final class b_2 {
    public static final d_2 a = (d_2) Alignment.Companion.getTopStart();
    public static final d_2 b = (d_2) Alignment.Companion.getTopCenter();
    public static final d_2 d = (d_2) Alignment.Companion.getCenterStart();
    public static final i e = (i) Alignment.Companion.getCenter();
    public static final h_2 W = (h_2) Alignment.Companion.getTop();
    public static final h_2 X = (h_2) Alignment.Companion.getCenterVertically();
    public static final g_2 Z = (g_2) Alignment.Companion.getStart();
    public static final g_2 a0 = (g_2) Alignment.Companion.getCenterHorizontally();
}
