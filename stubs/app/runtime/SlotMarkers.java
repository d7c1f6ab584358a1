// Stand-in for made-up app.runtime.SlotMarkers (Compose Composer companion): the one Empty marker.
package app.runtime;

public final class SlotMarkers {
    public static final g2.d_2 empty = androidx.compose.runtime.Composer.Empty;
}
