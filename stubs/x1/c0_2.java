// Stand-in for R8 class x1.c0_2 (Compose foundation's text selection gesture target PointerGestureHandler 3 hands its
// block): nothing builds one.
package x1;

public class c0_2 {
}
