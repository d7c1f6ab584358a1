// Stand-in for made-up uicore.Modifier (Compose Modifier): every modifier is one.
package uicore;

public interface Modifier extends w2.q_2 {
}
