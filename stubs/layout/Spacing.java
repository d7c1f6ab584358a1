// Stand-in for made-up layout.Spacing (Compose Arrangement): one-line calls into the engine's implementations.
package layout;

public final class Spacing {
    public static final standin.Arrange start = (standin.Arrange) androidx.compose.foundation.layout.Arrangement.Companion.getStart();
    public static standin.Arrange spacedBy(Number space) { return (standin.Arrange) d1.i.g(space); }
}
