// Stand-in for made-up runtime.ComposerCompanion (Compose Composer companion): the one Empty marker.
package runtime;

public final class ComposerCompanion {
    public static final g2.d_2 Empty = androidx.compose.runtime.Composer.Empty;
    public static final g2.d_2 EMPTY = androidx.compose.runtime.Composer.Empty;
    public static final g2.d_2 empty = androidx.compose.runtime.Composer.Empty;
}
