// Stand-in for made-up ui.HorizontalAlignment (Compose Alignment.Horizontal): w2.g_2 extends it.
package ui;

public interface HorizontalAlignment {}
