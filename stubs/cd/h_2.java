// Stand-in for R8 class cd.h_2 (the handle of a z0.k3_2 gesture node): nothing builds one.
package cd;

public class h_2 {
}
