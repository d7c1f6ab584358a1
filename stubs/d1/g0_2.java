// Stand-in for R8 class d1.g0_2 (Compose PaddingValues).
package d1;

public interface g0_2 extends layout.SpacerParams, layout.WindowInsets {}
