// Stand-in for R8 class x5.c_2 (the delegate PointerGestureHandler's last kind hands its gesture block): nothing builds one.
package x5;

public class c_2 {
}
