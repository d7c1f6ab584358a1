// Stand-in for made-up material.Buttons (Material 3 Button): one-line calls into the engine's implementations.
package material;

public final class Buttons {
    public static void actionButton(Object onClick, Object modifier, boolean enabled, Object a, Object b, Object c, Object d, Object content, Object composer, int changed, int mask) { c2.i8_2.j(onClick, modifier, enabled, null, null, null, null, content, composer, changed, mask); }

    /** AssistChip (onClick, label, modifier, enabled, icons, shape, colors): the label in a button; mask bits 2, 3 default modifier and enabled. */
    public static void actionButton(Object onClick, Object label, Object modifier, boolean enabled, Object leadingIcon, Object trailingIcon, Object shape, Object colors, Object composer, int changed, int mask) {
        standin.Widgets.button("button", onClick, (mask & 4) != 0 ? null : modifier, (mask & 8) != 0 || enabled, androidx.compose.foundation.layout.RowScopeInstance.INSTANCE, label);
    }
}
