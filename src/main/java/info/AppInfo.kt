package info

/** The installed app's version (HomeContentLambda2 13's update row): [app.info.AppInfo]. */
typealias AppInfo = app.info.AppInfo
