// Stand-in for R8 class g1.c_2 (the lazy grid's cells of TaskDispatchAction 3), handed on and never read.
package g1;

public interface c_2 {}
