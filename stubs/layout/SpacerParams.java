// Stand-in for made-up layout.SpacerParams (Compose PaddingValues(horizontal, vertical) as inset values): d1.g0_2
// extends it.
package layout;

public interface SpacerParams {}
