// Stand-in for made-up ui.BaseModifier (Compose Modifier): every modifier is one.
package ui;

public interface BaseModifier extends w2.q_2 {
}
