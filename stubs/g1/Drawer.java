// Stand-in for made-up g1.Drawer (a composable lambda type DispatchContent hands its stored values to): draw(changed, value,
// composer, flags).
package g1;

public interface Drawer {
    void draw(int changed, Object value, Object composer, int flags);
}
