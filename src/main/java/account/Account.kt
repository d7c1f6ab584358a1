package account

/** The signed-in account whose invites and team are loaded (HomeComposables.loadInvitesAndTeam): the user's profile, its id the uid. */
typealias Account = app.fixy.home.data.UserProfile
