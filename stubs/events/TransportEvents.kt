// Stand-ins for datatransport's transport context (the backend an event goes to), an event, and a send request; and
// for EmojiCompat's font loader (it only needs a context).
package events

import android.content.Context

class EventContext(@JvmField val backendName: String)

class EventRecord(@JvmField val payload: Any?)

class ScheduleRequest(@JvmField val context: EventContext, @JvmField val event: EventRecord)

class FontLoader(@JvmField val context: Context)
