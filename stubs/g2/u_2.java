// Stand-in for R8 class g2.u_2 (Compose CompositionLocal): a(v) is provides(v).
package g2;

public interface u_2 {
    @SuppressWarnings({"unchecked", "rawtypes"})
    default androidx.compose.runtime.ProvidedValue a(Object value) {
        return new androidx.compose.runtime.ProvidedValue((androidx.compose.runtime.CompositionLocal) this, value);
    }
}
