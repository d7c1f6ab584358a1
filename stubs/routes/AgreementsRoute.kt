// Stand-in for made-up routes.AgreementsRoute (a Material icon getter): the approvals icon, the engine's named placeholder.
package routes

import androidx.compose.material.icons.Icons
import androidx.compose.ui.graphics.vector.ImageVector

object AgreementsRoute {
    @JvmStatic fun approvalsIcon(): ImageVector = Icons.named("Approval")
}
