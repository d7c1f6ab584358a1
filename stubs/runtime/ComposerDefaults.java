// Stand-in for made-up runtime.ComposerDefaults (Compose Composer companion): the one Empty marker.
package runtime;

public final class ComposerDefaults {
    public static final g2.d_2 empty = androidx.compose.runtime.Composer.Empty;
}
