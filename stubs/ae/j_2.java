// Stand-in for R8 class ae.j_2 (Compose ProvidedValue, as ProfileSectionLambda 0 types its array): every
// androidx.compose.runtime.ProvidedValue is one.
package ae;

public interface j_2 extends Provider {}
