// Stand-in for R8 class w3.e_2 (a Function2: the type of ComposeUiNode's Set* node setters).
package w3;

public interface e_2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {}
