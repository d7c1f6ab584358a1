// Stand-in for made-up runtime.EmptyMarker (Compose Composer.Empty's type); a is the one Empty marker.
package runtime;

public class EmptyMarker {
    public static final g2.d_2 a = androidx.compose.runtime.Composer.Empty;
}
