// Stand-in for made-up uicore.VerticalAlignment (Compose Alignment type): every alignment value is one.
package uicore;

public interface VerticalAlignment {
}
