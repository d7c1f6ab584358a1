// Stand-in for made-up l4.FontWeight (Compose FontWeight type: every weight is one).
package l4;

public interface FontWeight {
}
