// Written from HomeScreen.java's calls (no file holds these): the custom colours its state holds, the floating
// button's content and the menu's content. No file gives what the button shows or which items the menu lists, so
// both are empty slots (draw nothing).
package app.ui.actions

import app.fixy.home.data.UserProfile

/** The custom colours HomeScreen reads from its colours state: the floating button's container colour. */
class CustomColors(@JvmField val buttonColor: Long)

/** HomeScreen's floating button content (kind 5): an empty slot. */
class ParticipantsSectionLambda(@JvmField val isOwner: Boolean, @JvmField val kind: Int, marker: Byte) : nc.e_2 {
    override fun invoke(composer: Any?, changed: Any?): Any? = Unit
}

/** HomeScreen's menu content (navigation, profile, the menu and role-dialog flags): an empty slot. */
class FetchProfileLambda(@JvmField val navController: o6.x_2, @JvmField val profile: UserProfile, @JvmField val menuState: g2.a1_2,
                         @JvmField val dialogState: g2.a1_2) : nc.f_2 {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = Unit
}
