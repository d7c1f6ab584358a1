// Stand-in for R8 class z0.k3_2 (a Compose foundation gesture node PointerInputHandler's and PointerGestureHandler's last
// kinds read): f0 whether it takes pointer input, h0 its handle. Nothing builds one.
package z0;

public class k3_2 {
    public boolean f0;
    public cd.h_2 h0;
}
