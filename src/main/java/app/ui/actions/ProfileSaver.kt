/*
 * Casts the single argument to HomeSide and stores it with PortalSideStore.setSide under the
 * profile's uid, returning yb.z_2.a; both mode branches run the same call.
 */
package app.ui.actions

import app.fixy.home.data.UserProfile

class ProfileSaver(
    @JvmField val profile: UserProfile,
    @JvmField val mode: Int,
) : nc.c_2 {
    override fun invoke(o: Any?): Any? {
        val unit = yb.z_2.a
        val info = o as HomeSide
        when (mode) {
            0 -> {
                PortalSideStore.setSide(profile.uid, info)
                return unit
            }
            else -> {
                PortalSideStore.setSide(profile.uid, info)
                return unit
            }
        }
    }
}
