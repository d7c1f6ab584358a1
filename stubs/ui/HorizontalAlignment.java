// Stand-in for made-up ui.HorizontalAlignment (Compose Alignment type): every alignment value is one.
package ui;

public interface HorizontalAlignment {
}
