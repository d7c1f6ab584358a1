// Stand-in for R8 class c2.g5_2 (Material 3's exposed dropdown menu file class): StateSetter2 reads its static a
// before swapping the menu anchor type and never uses it; a(...) is ExposedDropdownMenuBox in its compiled form.
package c2;

public final class g5_2 {
    public static final Object a = null;

    /** ExposedDropdownMenuBox (ComposeActionWrapper 2); bit 4 of defaults: the modifier left out. */
    public static void a(boolean expanded, nc.c_2 onExpandedChange, w2.q_2 modifier, q2.e_2 content, g2.h0_2 composer, int changed, int defaults) {
        androidx.compose.material3.PickersKt.ExposedDropdownMenuBox(expanded, value -> { onExpandedChange.invoke(value); return kotlin.Unit.INSTANCE; },
            (defaults & 4) != 0 || modifier == null ? androidx.compose.ui.Modifier.Companion : (androidx.compose.ui.Modifier) modifier,
            scope -> { content.invoke(scope, standin.Ambient.getCurrent(), 0); return kotlin.Unit.INSTANCE; });
    }
}
