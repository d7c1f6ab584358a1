// Stand-in for R8 class w2.n_2 (Compose Modifier.Companion): b is the empty modifier.
package w2;

public interface n_2 extends q_2 {
    n_2 b = androidx.compose.ui.Modifier.Companion;
}
