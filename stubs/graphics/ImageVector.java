// Stand-in for made-up graphics.ImageVector (Compose ImageVector type: every icon is one).
package graphics;

public interface ImageVector {
}
