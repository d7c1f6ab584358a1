// Stand-in for made-up w2.Modifier (Compose Modifier): every modifier is one.
package w2;

public interface Modifier extends w2.q_2 {
}
