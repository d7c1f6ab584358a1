// Stand-in for R8 class d1.e0_2 (Compose FillElement): every recorded modifier element (standin.Mod) is one.
package d1;

public interface e0_2 extends w2.q_2, layout.FillModifier {}
