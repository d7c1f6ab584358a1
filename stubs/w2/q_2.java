// Stand-in for R8 class w2.q_2 (Compose Modifier): every modifier is one; c(x) is then(x).
package w2;

public interface q_2 {
    q_2 c(q_2 other);
}
