package notify

import alerts.NoticeNotifier
import geometry.AppGlobals

/** Posts a visit notice (started, resumed, stopped) on the reminder channel; each title keeps its own slot. */
fun send(title: String, text: String) =
    NoticeNotifier.show(AppGlobals.appContext, title.hashCode(), title, text, false)
