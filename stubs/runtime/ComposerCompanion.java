// Stand-in for made-up runtime.ComposerCompanion (Compose Composer.Companion): its Empty is the one Empty object.
package runtime;

public final class ComposerCompanion {
    public static final g2.d_2 Empty = androidx.compose.runtime.Composer.Empty;
    public static final g2.d_2 EMPTY = Empty;
    public static final g2.d_2 empty = Empty;
}
