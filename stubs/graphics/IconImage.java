// Stand-in for made-up graphics.IconImage (Compose ImageVector type: every icon is one).
package graphics;

public interface IconImage {
}
