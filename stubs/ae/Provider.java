// Stand-in for made-up ae.Provider (Compose ProvidedValue): every androidx.compose.runtime.ProvidedValue is one.
package ae;

public interface Provider {}
