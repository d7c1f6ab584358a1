// Stand-in for R8 class w3.f_2 (a Function0: ComposeUiNode.Constructor's type).
package w3;

public interface f_2 extends kotlin.jvm.functions.Function0<Object> {}
