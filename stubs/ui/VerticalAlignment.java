// Stand-in for made-up ui.VerticalAlignment (Compose Alignment type): every alignment value is one.
package ui;

public interface VerticalAlignment {
}
