// Stand-in for R8 class g2.k_2 (Compose runtime, Composer companion): `a` is the one Empty marker.
package g2;

public final class k_2 {
    public static final d_2 a = androidx.compose.runtime.Composer.Empty;
}
