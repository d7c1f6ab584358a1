// Stand-in for made-up j3.ImageVector (Compose ImageVector type: every icon is one).
package j3;

public interface ImageVector {
}
