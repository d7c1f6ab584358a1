// Stand-in for made-up ui.IconSpec (Compose Alignment type): every alignment value is one.
package ui;

public interface IconSpec {
}
