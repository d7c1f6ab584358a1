// Stand-in for made-up ui.EmptyModifier (Compose Modifier.Companion, the empty modifier).
package ui;

public interface EmptyModifier extends w2.n_2 {
}
