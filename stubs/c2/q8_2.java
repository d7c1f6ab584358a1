// Stand-in for R8 class c2.q8_2 (Material3 ScaffoldKt): b is the internal ScaffoldLayout (fab position, top bar,
// content, snackbar host, fab, content insets, bottom bar): the slots in the order the engine's Scaffold draws them.
package c2;

import standin.Slots;

public final class q8_2 {
    public static void b(int fabPosition, Object topBar, Object content, Object snackbar, Object fab, Object insets, Object bottomBar, Object composer, int changed) {
        Slots.call(topBar);
        Slots.call(content, d1.c_2.j(0, 0));
        Slots.call(fab);
        Slots.call(bottomBar);
        Slots.call(snackbar);
    }

    /** Scaffold(modifier, topBar, bottomBar, snackbarHost, fab, fabPosition, containerColor, contentColor, insets, content): the layout above. */
    public static void a(Object modifier, Object topBar, Object bottomBar, Object snackbar, Object fab, int fabPosition, long containerColor,
                         long contentColor, Object insets, Object content, Object composer, int changed, int defaults) {
        b(fabPosition, topBar, content, snackbar, fab, insets, bottomBar, composer, changed);
    }
}
