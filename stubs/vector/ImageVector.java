// Stand-in for made-up vector.ImageVector (Compose ImageVector type: every icon is one).
package vector;

public interface ImageVector {
}
