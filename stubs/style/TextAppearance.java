// Stand-in for made-up style.TextAppearance (Compose TextStyle type: every style is one).
package style;

public interface TextAppearance {
}
