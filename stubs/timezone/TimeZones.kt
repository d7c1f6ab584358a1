// Stand-in for kotlinx-datetime's TimeZone.currentSystemDefault() under a made-up name.
package timezone

import kotlinx.datetime.TimeZone

fun currentTimeZone(): TimeZone = TimeZone.currentSystemDefault()
