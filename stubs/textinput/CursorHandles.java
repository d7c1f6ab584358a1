// Stand-in for made-up textinput.CursorHandles (Compose's text cursor handle): the stand-in fields show no handle,
// so it takes no room.
package textinput;

public final class CursorHandles {
    public static void cursorHandle(Object source, Object modifier, long color, Object composer, int changed) {
        standin.Widgets.leaf("spacer", modifier);
    }
}
