// Stand-in for made-up text.TextStyle (Compose TextStyle type: every style is one).
package text;

public interface TextStyle {
}
