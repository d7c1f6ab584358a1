// Stand-in for R8 class d1.c_2 (Compose PaddingKt, SpacerKt, IntrinsicKt bag): padding modifiers (recorded),
// PaddingValues, intrinsic sizes and Spacer.
package d1;

import standin.Mods;

public final class c_2 {
    public static final b1_2 d = b1_2.Max;
    public static final b1_2 e = b1_2.Min;

    public static void i(Object composer, Object modifier) { standin.Widgets.leaf("spacer", modifier); }
    public static androidx.compose.ui.Modifier C(w2.q_2 m, Number all) { return Mods.add(m, "padding", all); }
    public static androidx.compose.ui.Modifier B(w2.q_2 m, Object paddingValues) { return Mods.add(m, "padding", paddingValues); }
    public static androidx.compose.ui.Modifier D(w2.q_2 m, Number horizontal, Number vertical) { return Mods.add(m, "padding", horizontal, vertical); }
    /**
     * Here and in G and f, the mask is ignored, unlike Compose, where masked-out values default to
     * 0 dp.
     */
    public static androidx.compose.ui.Modifier E(w2.q_2 m, Number horizontal, Number vertical, int mask) { return Mods.add(m, "padding", horizontal, vertical); }
    public static androidx.compose.ui.Modifier F(w2.q_2 m, Number start, Number top, Number end, Number bottom) { return Mods.add(m, "padding", start, top, end, bottom); }
    public static androidx.compose.ui.Modifier G(w2.q_2 m, Number start, Number top, Number end, Number bottom, int mask) {
        return Mods.add(m, "padding", start, top, end, bottom);
    }
    public static androidx.compose.ui.Modifier M(w2.q_2 m, b1_2 intrinsic) { return Mods.add(m, "height", intrinsic); }
    public static androidx.compose.ui.Modifier t(w2.q_2 m) { return Mods.add(m, "insetsPadding"); }
    public static androidx.compose.ui.Modifier l(w2.q_2 m) { return Mods.add(m, "insetsPadding"); }
    public static r1_2 j(Number horizontal, Number vertical) { return new r1_2(horizontal.floatValue(), vertical.floatValue(), horizontal.floatValue(), vertical.floatValue()); }
    public static r1_2 f(Number horizontal, Number vertical, int mask) { return new r1_2(horizontal.floatValue(), vertical.floatValue(), horizontal.floatValue(), vertical.floatValue()); }
    /** FlowRow (modifier, arrangements, item alignment, overflow, content): a row of its content, as the engine's FlowRow. */
    public static void c(w2.q_2 modifier, f_2 horizontal, h_2 vertical, w2.h_2 itemAlignment, o0_2 overflow, q2.e_2 content, Object composer, int changed) {
        // The arrangements, item alignment and overflow are ignored here, unlike Compose's
        // FlowRow, which spaces, aligns and wraps items by them.
        standin.Widgets.layout("row", modifier, androidx.compose.foundation.layout.FlowRowScopeInstance.INSTANCE, content);
    }
}
