// Stand-in for made-up runtime.EmptyMarker (Compose Composer.Empty's type): the one Empty object (g2.d_2) is one.
package runtime;

public interface EmptyMarker {
    g2.d_2 a = androidx.compose.runtime.Composer.Empty;
}
