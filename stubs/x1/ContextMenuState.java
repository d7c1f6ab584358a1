// Stand-in for Compose foundation's text-field selection manager under a made-up name: deselect drops the selection.
package x1;

public class ContextMenuState {
    public c3.Offset lastDeselect;

    public void deselect(c3.Offset position) {
        lastDeselect = position;
    }
}
