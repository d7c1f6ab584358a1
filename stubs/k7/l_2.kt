// Stand-in (R8 name) for WorkManager's ForegroundInfo (TaskClickAction kind 14): a the notification id, b the service
// type, c the notification.
package k7

class l_2(@JvmField val a: Int, @JvmField val b: Int, @JvmField val c: android.app.Notification)
