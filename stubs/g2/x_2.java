// Stand-in for R8 class g2.x_2 (Compose runtime State): getValue reads it.
package g2;

public interface x_2 {
    Object getValue();
}
