// Stand-in for Compose foundation's remembered key-command state of a text field (the preferred cursor column).
package x1;

public class EditingBuffer {
    public Float preferredX;
}
