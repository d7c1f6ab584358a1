// Stand-in for made-up d1.Arrangement (Compose Arrangement): one-line calls into the engine's implementations.
package d1;

public final class Arrangement {
    public static final standin.Arrange Top = (standin.Arrange) androidx.compose.foundation.layout.Arrangement.Companion.getTop();
    public static standin.Arrange g(Number space) { return (standin.Arrange) d1.i.g(space); }
}
