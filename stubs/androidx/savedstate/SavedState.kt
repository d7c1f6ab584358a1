// Stand-in for androidx.savedstate's reader (not served for this code): read { } runs its block on the saved state, a Bundle here.
package androidx.savedstate

inline fun <T> android.os.Bundle.read(block: android.os.Bundle.() -> T): T = block()
