// Stand-in for R8 class w2.i (Compose BiasAlignment): every alignment value (standin.Align) is one.
package w2;

public interface i {}
