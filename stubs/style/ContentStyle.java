// Stand-in for made-up style.ContentStyle (Compose TextStyle type: every style is one).
package style;

public interface ContentStyle {
}
