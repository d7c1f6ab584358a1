// Stand-in for made-up runtime.Sentinels (Compose Composer companion): the one Empty marker.
package runtime;

public final class Sentinels {
    public static final g2.d_2 EMPTY = androidx.compose.runtime.Composer.Empty;
}
