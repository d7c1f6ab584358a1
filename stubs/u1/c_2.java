// Stand-in for R8 class u1.c_2 (the target PointerInputHandler 5 hands its gesture block): nothing builds one.
package u1;

public class c_2 {
}
