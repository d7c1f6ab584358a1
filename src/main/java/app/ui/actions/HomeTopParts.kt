// Written from HomeScreen.java's calls (no file holds these under these names): the custom colours its state holds, the
// floating button's content and the menu's content.
package app.ui.actions

import androidx.compose.runtime.MutableState
import app.fixy.home.data.UserProfile

/** The custom colours HomeScreen reads from its colours state (the dashboard's [HomeSide]): the floating button's container colour. */
open class CustomColors(@JvmField val buttonColor: Long)

/** HomeScreen's floating button content (kind 5): [RoleScreenLambda]'s add icon. */
class ParticipantsSectionLambda(isOwner: Boolean, kind: Int, marker: Byte) : nc.e_2 {
    private val content = RoleScreenLambda(isOwner, kind, marker)
    override fun invoke(composer: Any?, changed: Any?): Any? = content.invoke(composer, changed)
}

/** HomeScreen's menu content (navigation, profile, the menu and role-dialog flags): [ComposeDropdownLambda] kind 4. */
class FetchProfileLambda(navController: o6.x_2, profile: UserProfile, menuState: g2.a1_2, dialogState: g2.a1_2) : nc.f_2 {
    private val menu = ComposeDropdownLambda(navController, profile, menuState as MutableState<*>, dialogState as MutableState<*>)
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = menu.invoke(scope, composer, changed)
}
