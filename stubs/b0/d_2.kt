// Stand-in for R8 class b0.d_2 (a bag of Material icon getters): the icons the code reads, as the engine's named placeholders.
package b0

import androidx.compose.material.icons.Icons
import androidx.compose.ui.graphics.vector.ImageVector

object d_2 {
    /** The edit (pencil) icon beside "Изменить". */
    @JvmStatic fun q(): j3.f_2 = j3.f_2("Edit")
    /** The history icon beside "Хронология". */
    @JvmStatic fun p(): j3.f_2 = j3.f_2("History")
    /** The icon beside "Клиенты без Fixy" and "Приглашения". */
    @JvmStatic fun r(): j3.f_2 = j3.f_2("Contacts")
    /** The logout icon, built once by its first reader. */
    @JvmField var g: j3.f_2? = null
}
