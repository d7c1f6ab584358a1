// Stand-in for made-up layout.WindowInsets (Compose PaddingValues(horizontal, vertical) handed to inset
// parameters): d1.g0_2 extends it.
package layout;

public interface WindowInsets {}
