// Stand-in for made-up ui.MaterializedModifier (Compose Modifier): every modifier is one.
package ui;

public interface MaterializedModifier extends w2.q_2 {
}
