/*
 * Writes one of two values into a Compose state, depending on which constructor was used. Mode 0
 * stores a copy of profile whose name becomes fallbackName when wc.j_2.Y(name) is true. Mode 1
 * stores the pair of fallbackName and profile.name.
 */
package app.ui.actions

import androidx.compose.runtime.MutableState
import app.fixy.home.data.PublicProfile

class ProfileUpdateAction : Function0<Unit> {
    private val mode: Int
    private val profile: PublicProfile
    private val fallbackName: String
    /**
     * Stored as MutableState<*> so that both constructors' target types fit, and invoke casts it
     * back to MutableState<Any?> before writing.
     */
    private val target: MutableState<*>

    constructor(
        profile: PublicProfile,
        fallbackName: String,
        target: MutableState<Any?>,
    ) {
        mode = 0
        this.profile = profile
        this.fallbackName = fallbackName
        this.target = target
    }

    /**
     * The parameter order, fallbackName before profile, and the target type are what separate this
     * overload from the mode-0 one.
     */
    constructor(
        fallbackName: String,
        profile: PublicProfile,
        target: MutableState<Pair<String, String>?>,
    ) {
        mode = 1
        this.fallbackName = fallbackName
        this.profile = profile
        this.target = target
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (mode) {
            0 -> {
                val current = profile.name
                (target as MutableState<Any?>).value =
                    profile.copy(name = if (wc.j_2.Y(current)) fallbackName else current)
            }
            else -> {
                val current = profile.name
                // fallbackName "A" with profile name "B" stores ("A", "B"), so the profile name is
                // second.
                val reference = Pair(fallbackName, current)
                (target as MutableState<Any?>).value = reference
            }
        }
    }
}
