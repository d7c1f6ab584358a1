// Stand-in for made-up ui.VerticalAlignment (Compose Alignment.Vertical): w2.h_2 extends it.
package ui;

public interface VerticalAlignment {}
