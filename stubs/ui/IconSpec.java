// Stand-in for made-up ui.IconSpec (Compose Alignment.Horizontal, as the column icons take it): w2.g_2 extends it.
package ui;

public interface IconSpec {}
