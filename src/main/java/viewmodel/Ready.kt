/*
 * Profile state holding the loaded profile that the home functions publish.
 */
package viewmodel

import app.fixy.home.data.UserProfile

data class Ready(val profile: UserProfile) : ProfileState()
