// Stand-in for made-up layout.Arrangements (Compose Arrangement): one-line calls into the engine's implementations.
package layout;

public final class Arrangements {
    public static final standin.Arrange top = (standin.Arrange) androidx.compose.foundation.layout.Arrangement.Companion.getTop();
    public static final standin.Arrange start = (standin.Arrange) androidx.compose.foundation.layout.Arrangement.Companion.getStart();
    public static final standin.Arrange center = (standin.Arrange) androidx.compose.foundation.layout.Arrangement.Companion.getCenter();
    /**
     * Takes any Number, where Compose's spacedBy takes a Dp.
     */
    public static standin.Arrange spacedBy(Number space) { return (standin.Arrange) d1.i.g(space); }
}
