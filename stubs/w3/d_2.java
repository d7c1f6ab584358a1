// Stand-in for R8 class w3.d_2 (a Function1: the on-deactivate node assertion's type).
package w3;

public interface d_2 extends kotlin.jvm.functions.Function1<Object, Object> {}
