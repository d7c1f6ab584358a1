// Stand-in for made-up text.KeyboardOptions (Compose KeyboardOptions in its compiled default-constructor form: the
// keyboard type, an unused slot, the default mask): the engine's KeyboardOptions.
package text

import androidx.compose.ui.text.input.KeyboardType

object KeyboardOptions {
    @JvmField val Default = androidx.compose.foundation.text.KeyboardOptions.Default
    @JvmStatic operator fun invoke(keyboardType: Int, unused: Int, mask: Int) =
        androidx.compose.foundation.text.KeyboardOptions(keyboardType = KeyboardType(keyboardType))
}
