// Stand-in for made-up app.ui.Modifier (Compose Modifier): every modifier is one.
package app.ui;

public interface Modifier extends w2.q_2 {
}
