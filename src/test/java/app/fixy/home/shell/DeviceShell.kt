/*
 * Runs as a single JUnit test under Robolectric and turns it into an interactive phone. It
 * launches MainActivity, reads one command per line from standard input, and acts on views,
 * shadows, services and Firestore. After each command it settles the loopers and prints the
 * visible view tree as indented text, along with notifications, calendar events and any activities
 * the app started. Views are found by the text they show, through views, label, find and layer, so
 * what printScreen prints is what tap, hold and type match against. With the looper paused,
 * nothing on the main thread runs until settle idles it. main runs this one test method and exits
 * with its result.
 */
package app.fixy.home.shell

import android.Manifest
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.Uri
import org.robolectric.shadows.ShadowWifiInfo
import android.net.wifi.WifiManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.app.NotificationManager
import androidx.work.Configuration
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import app.fixy.home.MainActivity
import app.fixy.home.R
import app.fixy.home.widget.TasksWidget
import app.fixy.home.notification.FixyMessagingService
import app.fixy.home.notification.ReminderWorker
import com.google.android.gms.location.DeviceLocation
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.messaging.RemoteMessage
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.Request
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.LooperMode

/**
 * The device shell: the host's part only. Robolectric plays the phone: it starts the real FixyApp and
 * MainActivity from the launcher intent, prints the screen as text after each step and takes commands
 * from standard input (typed, or piped from a file). Run `help` for the commands.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
@LooperMode(LooperMode.Mode.PAUSED)
class DeviceShell {
    /**
     * Set in run before the first command. Every command reaches the activity through it, since
     * recreate and newIntent keep it as the owner.
     */
    private lateinit var controller: ActivityController<MainActivity>
    /**
     * A getter, so after size recreates the activity, commands act on the current instance rather
     * than the one first started.
     */
    private val activity: Activity get() = controller.get()
    /**
     * The calendar provider registered under CalendarContract.AUTHORITY; printScreen lists its
     * events after each step.
     */
    private lateinit var phoneCalendar: PhoneCalendar

    @Test
    fun run() {
        // The launcher intent the home screen would send, so MainActivity starts exactly as from
        // its icon.
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        // What the manifest's start-up provider does on a device, which Robolectric does not run.
        if (!WorkManager.isInitialized()) WorkManager.initialize(RuntimeEnvironment.getApplication(), Configuration.Builder().build())
        // The phone's player: every sound and voice message plays as 5 s long; each sound of the app's own (res/raw) prints as [sound] <name>.
        var made: org.robolectric.shadows.ShadowMediaPlayer? = null
        // The create listener remembers the latest player. The media info provider then prints
        // that player's raw resource, if it has one, and clears it, so each player is printed at
        // most once.
        org.robolectric.shadows.ShadowMediaPlayer.setCreateListener { _, shadow -> made = shadow }
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider {
            // A zero resource id means the source is not one of the app's raw sounds, so nothing
            // prints.
            made?.sourceResId?.takeIf { it != 0 }?.let { println("[sound] " + RuntimeEnvironment.getApplication().resources.getResourceEntryName(it)) }
            made = null
            // A duration of 5000 ms and a preparation delay of 0 ms for every source.
            org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(5000, 0)
        }
        // The device delivers explicit broadcasts to the manifest's receivers; Robolectric leaves them out.
        val app = RuntimeEnvironment.getApplication()
        // One new instance of each receiver is registered with an empty filter.
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_RECEIVERS).receivers!!
            .forEach { app.registerReceiver(Class.forName(it.name).getDeclaredConstructor().newInstance() as BroadcastReceiver, IntentFilter()) }
        // Installed before the activity starts, so the app can find the calendar from its first
        // screen.
        phoneCalendar = Robolectric.setupContentProvider(PhoneCalendar::class.java, android.provider.CalendarContract.AUTHORITY)
        // setup() drives the activity through create, start, resume and visible, as a launch from
        // the icon would.
        controller = Robolectric.buildActivity(MainActivity::class.java, launcher).setup()
        // The looper is paused, so the first frame's posted work and any background loads only
        // land once settle runs.
        settle()
        printScreen()
        val input = System.`in`.bufferedReader()
        while (true) {
            print("> ")
            System.out.flush()
            // End of input ends the loop like quit. Blank lines and lines starting with # are
            // skipped, so a command file can carry notes.
            val line = input.readLine()?.trim() ?: break
            if (line.isEmpty() || line.startsWith("#")) continue
            // Each command is echoed so a piped transcript shows what produced the screen that
            // follows.
            println(line)
            val word = line.substringBefore(' ')
            // For example, "type Title Boiler" gives word "type" and rest "Title Boiler", while a
            // line with no space gives an empty rest.
            val rest = line.substringAfter(' ', "").trim()
            try {
                when (word) {
                    "quit", "exit" -> return
                    "help" -> println(HELP)
                    "screen" -> {}
                    "tap" -> tap(rest)
                    "hold" -> hold(rest)
                    "allow" -> shadowOf(activity).lastRequestedPermission.let { asked ->
                        shadowOf(activity.application).grantPermissions(*asked.requestedPermissions)
                        // The system closes its dialog (Activity.dispatchRequestPermissionsResult), so the app may ask again.
                        org.robolectric.util.ReflectionHelpers.setField(activity, "mHasCurrentPermissionsRequest", false)
                        // Only the permissions of the last request are granted. The IntArray of
                        // zeros reports PERMISSION_GRANTED (0) for each one.
                        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(asked.requestedPermissions.size))
                    }
                    "pick" -> shadowOf(activity).nextStartedActivityForResult.intent.let { started ->
                        // The camera writes its photo where the app asked (EXTRA_OUTPUT).
                        started.getParcelableExtra<Uri>(android.provider.MediaStore.EXTRA_OUTPUT)?.let { out ->
                            activity.contentResolver.openOutputStream(out)!!.use { java.io.File(rest).inputStream().copyTo(it) } }
                        // The file's Uri is returned as the picked data either way, and the camera
                        // case also gets its bytes through EXTRA_OUTPUT. The started activity is
                        // taken off the queue, so the next pick answers an earlier one only if the
                        // app started several.
                        shadowOf(activity).receiveResult(started, Activity.RESULT_OK, Intent().setData(Uri.fromFile(java.io.File(rest))))
                    }
                    "type" -> type(rest)
                    "back" -> {
                        // Back goes through the activity's own handling, so whatever the screen
                        // does with back runs here.
                        activity.onBackPressed()
                        // The app sent itself to the background (moveTaskToBack); the device shows its home screen.
                        if (shadowOf(activity).isTaskMovedToBack) println("[background]")
                        // The flag is reset so that the next back press reports afresh whether the
                        // app went to the background.
                        org.robolectric.util.ReflectionHelpers.setField(shadowOf(activity), "isTaskMovedToBack", false)
                    }
                    "wait" -> settle(rounds = 40)
                    // The device turns or is a tablet: the screen takes these qualifiers (e.g. w800dp-h600dp) and the activity restarts.
                    "size" -> { RuntimeEnvironment.setQualifiers(rest); controller.recreate() }
                    "open" -> controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse(rest)))
                    "verify" -> FirebaseAuth.getInstance().markEmailVerified(rest)
                    "push" -> controller.newIntent(Intent(activity, MainActivity::class.java).apply {
                        // Only words of the form key=value become string extras, split at the
                        // first =, so "a=b=c" gives key a with value "b=c".
                        rest.split(' ').filter { '=' in it }.forEach { putExtra(it.substringBefore('='), it.substringAfter('=')) }
                    })
                    "message" -> {
                        // Parsed like push. title and body are then taken out of the data; only
                        // when title is present do they form the notification part, so a body
                        // alone shows none.
                        val data = rest.split(' ').filter { '=' in it }.associate { it.substringBefore('=') to it.substringAfter('=') }
                        // With no title, shown is null and the message carries data only.
                        val shown = data["title"]?.let { RemoteMessage.Notification(it, data["body"]) }
                        // A fresh service instance handles each message.
                        Robolectric.setupService(FixyMessagingService::class.java)
                            .onMessageReceived(RemoteMessage(data - "title" - "body", shown))
                    }
                    // The server console's view: each task of the signed-in user's homes by id, the proposals marked.
                    "tasks" -> com.google.firebase.firestore.FirebaseFirestore.getInstance().let { db ->
                        (db.document("users/" + FirebaseAuth.getInstance().currentUser!!.uid).get().result!!.get("homeIds") as List<*>).forEach { h ->
                            db.collection("homes/$h/tasks").get().result!!.documents.forEach { println("  task ${it.id} ${it.getString("title")}" +
                                if (it.getBoolean("pendingApproval") == true) " (ждёт одобрения)" else "") } } }
                    // Another person's phone writes: a document with these fields (and createdAt now) is added to <collection>.
                    "add" -> com.google.firebase.firestore.FirebaseFirestore.getInstance().collection(rest.substringBefore(' ')).add(
                        rest.split(' ').filter { '=' in it }.associate { it.substringBefore('=') to it.substringAfter('=') } + ("createdAt" to System.currentTimeMillis()))
                    "tapnote" -> controller.newIntent(shadowOf(notifications().last().contentIntent).savedIntent)
                    "remind" -> {
                        // Runs the same worker the daily schedule would run, once and at once.
                        val work = WorkManager.getInstance(activity)
                        val request = OneTimeWorkRequest.from(ReminderWorker::class.java)
                        work.enqueue(request).result.get()
                        // settle(1) between polls lets the worker's main-thread posts run. Unlike
                        // the tests, there is no deadline: the loop waits for any finished state.
                        while (!work.getWorkInfoById(request.id).get()!!.state.isFinished) settle(1)
                        println("reminder worker: ${work.getWorkInfoById(request.id).get()!!.state}")
                    }
                    "widget" -> {
                        // The person puts the tasks widget on the home screen (once); the shell prints what it shows.
                        val manager = android.appwidget.AppWidgetManager.getInstance(activity)
                        // A widget is created only when none exists for TasksWidget, so repeated
                        // widget commands reuse the first one.
                        val id = manager.getAppWidgetIds(android.content.ComponentName(activity, TasksWidget::class.java)).firstOrNull()
                            ?: shadowOf(manager).createWidget(TasksWidget::class.java, R.layout.widget_tasks)
                        // The widget's view is printed as its visible children, in order, joined
                        // by " | " with line breaks flattened. Each visible child is read as a
                        // TextView.
                        val shown = shadowOf(manager).getViewFor(id) as ViewGroup
                        println("[widget] " + (0 until shown.childCount).map { shown.getChildAt(it) }
                            .filter { it.visibility == View.VISIBLE }.joinToString(" | ") { (it as TextView).text.toString().replace('\n', ' ') })
                    }
                    "setting" -> rest.split(' ', limit = 3).let { (store, key, value) -> activity.getSharedPreferences(store, 0).edit().putString(key, value).commit() }
                    "grant" -> shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                        Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION)
                    "location" -> rest.split(' ').let { DeviceLocation.setLocation(it[0].toDouble(), it[1].toDouble()) }
                    "fence" -> {
                        // The numbers 1, 2 and 4 are the values of Geofence's ENTER, EXIT and
                        // DWELL transition constants. Any other first word stops the command with
                        // the usage text.
                        val transition = mapOf("enter" to 1, "exit" to 2, "dwell" to 4)[rest.substringBefore(' ')] ?: error("fence enter|exit|dwell [id]")
                        // Without an id, every registered fence gets the transition. With one,
                        // only that id is tried, and an unknown id prints "no fence".
                        val ids = rest.substringAfter(' ', "").ifEmpty { null }?.let { listOf(it) } ?: DeviceLocation.fences.keys.toList()
                        if (ids.isEmpty()) println("no fence is registered")
                        ids.forEach { println(if (DeviceLocation.deliver(activity, transition, it)) "fence $it: ${rest.substringBefore(' ')}" else "no fence $it") }
                        // Forty rounds of about 20 ms give the receivers' background work time to
                        // write and notify before the screen prints.
                        settle(rounds = 40)
                    }
                    "wifi" -> {
                        // The connection info now reports the given SSID, and the network
                        // callbacks are fired, so the app reads the new network when called.
                        val info = ShadowWifiInfo.newInstance().also { shadowOf(it).setSSID(rest) }
                        shadowOf(activity.getSystemService(WifiManager::class.java)).setConnectionInfo(info)
                        shadowOf(activity.getSystemService(ConnectivityManager::class.java)).networkCallbackPendingIntents.forEach { it.send() }
                        settle(rounds = 40)
                    }
                    else -> println("unknown command: $word (try help)")
                }
            } catch (e: Exception) {
                // Command failures, including those from error(...), which throw
                // IllegalStateException, print as one line. The loop then goes on and still prints
                // the screen.
                println("! ${e.javaClass.simpleName}: ${e.message}")
            }
            // Every command, including a failed one, is followed by the default settle before the
            // output.
            settle()
            // What the app started outside itself (the dialer, a map, a picker): its action and data (a share chooser: the shared file).
            generateSequence { shadowOf(activity).nextStartedActivity }.forEach { println("[started] ${it.action} ${it.dataString
                ?: it.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)?.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)}") }
            // The screen prints after each command, so a transcript alternates between commands
            // and screens.
            printScreen()
        }
    }

    /** Runs the main looper and gives background work a moment, a few rounds. */
    private fun settle(rounds: Int = 5) {
        // Each round idles the main looper, then sleeps 20 ms so background threads can post
        // results. The last idle runs what they posted during the final sleep, so the default 5
        // rounds take about 100 ms.
        repeat(rounds) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Read afresh each time, so printScreen and tapnote see every notification posted up to now.
     */
    private fun notifications() =
        shadowOf(activity.getSystemService(NotificationManager::class.java)).allNotifications

    /**
     * Depth-first with each parent before its children. An invisible view hides its whole subtree.
     * This order is what the #n counts in find and type refer to.
     */
    private fun views(): List<View> {
        val out = ArrayList<View>()
        fun walk(v: View) {
            if (v.visibility != View.VISIBLE) return
            out.add(v)
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(activity.window.decorView)
        return out
    }

    /**
     * EditText must come before TextView because it is one. A field reads as its hint, otherwise
     * its description, and an image with no description reads as its String tag.
     */
    private fun label(v: View): String? = when (v) {
        is EditText -> (v.hint ?: v.contentDescription)?.toString()
        is TextView -> v.text?.toString()
        else -> v.contentDescription?.toString() ?: (v as? ImageView)?.tag as? String
    }

    /**
     * The "[ ]" and "[x]" forms are tried first. Among unlabelled switches in that state, the one
     * in the topmost dialog wins; any other text falls through to find.
     */
    private fun tap(text: String) {
        // "[ ]" / "[x]": the first switch or box without text in that state (the tariff card's switch).
        views().filterIsInstance<CompoundButton>().filter { it.text.isNullOrEmpty() && text == if (it.isChecked) "[x]" else "[ ]" }
            .maxByOrNull { layer(it) }?.let { it.performClick(); return }
        // A partial match is allowed. The search then climbs to the first clickable ancestor,
        // since the text often sits in a label inside a clickable row.
        var v: View? = find(text, exact = false)
        while (v != null && !v.isClickable) v = v.parent as? View
        (v ?: error("\"$text\" is not tappable")).performClick()
    }

    /** The topmost dialog (the overlay layer's last) takes the touch first, as on a device (its button may read as one behind it). */
    private fun layer(h: View) = generateSequence(h) { it.parent as? View }.firstOrNull { (it.parent as? View)?.tag == "dialog" }
        ?.let { (it.parent as ViewGroup).indexOfChild(it) } ?: -1

    /** What shows [text]: "<text> #n" is the n-th on screen (as printed) that reads <text>; else the topmost dialog's first. */
    private fun find(text: String, exact: Boolean): View {
        // The n in "<text> #n" counts from 1 in views() order and ignores fields; for example,
        // "Save #2" is the second view labelled exactly Save.
        Regex("(.*) #(\\d+)").matchEntire(text)?.let { m ->
            return views().filter { it !is EditText && label(it) == m.groupValues[1] }.getOrNull(m.groupValues[2].toInt() - 1)
                ?: error("no #${m.groupValues[2]} on screen reads \"${m.groupValues[1]}\"")
        }
        // Exact matches come first, then, unless exact is set, views whose label contains the
        // text. A view can appear in both lists.
        val hits = views().filter { it !is EditText && label(it) == text } +
            if (exact) emptyList() else views().filter { it !is EditText && label(it)?.contains(text) == true }
        // The sort is stable, so within one layer the earlier exact match wins. Views outside any
        // dialog have layer -1 and lose to any dialog's view.
        return hits.sortedByDescending { layer(it) }.firstOrNull() ?: error("nothing on screen reads \"$text\"")
    }

    /** A long press on what shows [text]: the nearest view that takes it. */
    private fun hold(text: String) {
        // Only an exact match is held, and the press climbs through the parents until one reports
        // it handled the long click.
        var v: View? = find(text, exact = true)
        while (v != null && !v.performLongClick()) v = v.parent as? View
        v ?: error("\"$text\" takes no long press")
    }

    private fun type(rest: String) {
        // Fields are counted in views() order; "#2 text" writes into the second visible field.
        val fields = views().filterIsInstance<EditText>()
        // "#N text": the Nth field on screen (fields without a label, such as the tariff card's).
        Regex("#(\\d+) (.*)").matchEntire(rest)?.let { m -> fields[m.groupValues[1].toInt() - 1].setText(m.groupValues[2]); return }
        // The longest non-empty label that starts the text wins. So with labels "Name" and "Name
        // of home", "Name of home Dacha" picks the second and types "Dacha".
        val field = fields.filter { f -> label(f)?.let { it.isNotEmpty() && rest.startsWith(it) } == true }
            .maxByOrNull { label(it)!!.length }
            // A screen with a single field and no label (the chat's message field) takes the whole text.
            ?: fields.singleOrNull()?.takeIf { label(it).isNullOrEmpty() } ?: error("no field is labelled as the start of \"$rest\"")
        // The label is cut from the front and the rest trimmed. With an unlabelled single field,
        // nothing is cut.
        field.setText(rest.removePrefix(label(field) ?: "").trim())
    }

    private fun printScreen() {
        println("----- screen -----")
        fun show(v: View, depth: Int) {
            if (v.visibility != View.VISIBLE) return
            val pad = "  ".repeat(depth)
            // A star marks clickable views. The children of a clickable group are indented one
            // more level, so a row's texts show under it.
            val tapMark = if (v.isClickable) "*" else ""
            // Only the first matching case prints a line. An image with no label or an empty
            // TextView prints nothing, but its children are still walked.
            when {
                v is EditText -> println("$pad[${label(v) ?: ""}: ${v.text}]")
                // Switches and boxes print as [x] or [ ], which is the form tap accepts for
                // unlabelled ones.
                v is CompoundButton -> println("$pad$tapMark[${if (v.isChecked) "x" else " "}] ${v.text}")
                v is TextView && !v.text.isNullOrEmpty() -> println("$pad$tapMark${v.text}")
                v is ImageView && label(v) != null -> println("$pad$tapMark(${label(v)})")
                v !is ViewGroup && v.contentDescription != null -> println("$pad$tapMark(${v.contentDescription})")
                v is ViewGroup && v.isClickable && v.contentDescription != null -> println("$pad$tapMark(${v.contentDescription})")
            }
            if (v is ViewGroup) for (i in 0 until v.childCount) show(v.getChildAt(i), depth + if (v.isClickable) 1 else 0)
        }
        show(activity.window.decorView, 0)
        // Every notification posted so far prints after the screen, with its channel, title and
        // text.
        notifications().forEach { n ->
            println("[notification ${n.channelId}] ${n.extras.getString("android.title")}: ${n.extras.getString("android.text")}")
        }
        // Each event in the phone calendar prints with its calendar id and title.
        phoneCalendar.events.values.forEach { println("[calendar ${it.getAsLong("calendar_id")}] ${it.getAsString("title")}") }
        println("------------------")
    }

    companion object {
        const val HELP = """commands:
  tap <text>              tap the view that shows <text> (or has it as description, or an icon's name); the topmost dialog's first
  tap <text> #<n>         tap the n-th view on screen (as printed) that shows <text>, e.g. tap Убрать #2
  hold <text> [#<n>]      long-press the view that shows <text> (the n-th with #<n>)
  allow                   answer the last permission request with "Allow"
  pick <file>             choose <file> in the picker the app opened last (photo, file), or the camera shoots it
  type <label> <text>     type <text> into the field labelled <label> (the only field, when it has no label)
  back                    press back
  wait                    let background work finish
  size <qualifiers>       the screen becomes e.g. w800dp-h600dp (a tablet or a turned phone); the activity restarts
  open <uri>              open a link in the app (a VIEW intent to MainActivity)
  push key=value ...      deliver a notification tap with these extras
  tasks                   the ids of the signed-in user's tasks (the server console), proposals marked
  verify <email>          the person opens the verification link sent to <email>
  add <collection> key=value ...  another person's phone adds a document (createdAt now), e.g. add chats/C1/messages senderUid=b senderName=Борис text=Привет
  message key=value ...   a push message arrives with these data (title= and body= fill its notification)
  tapnote                 tap the last notification shown
  remind                  run the daily reminder worker now
  widget                  put the tasks widget on the home screen (once) and print what it shows
  setting <store> <key> <value>  put <value> under <key> in the app's preferences <store> (as adb would)
  grant                   the person allows location (fine, coarse and «Всегда») in the system dialog
  location <lat> <lng>    the device is at this place (what the location service hands back)
  fence enter|exit|dwell [id]  the device enters, leaves or stays in the app's fence <id> (all fences without id)
  wifi <ssid>             the device joins the Wi-Fi network <ssid>
  screen                  print the screen again
  quit                    stop"""

        @JvmStatic
        fun main(args: Array<String>) {
            // Runs only the run method, prints each failure's trace and exits with 0 on success,
            // otherwise 1.
            val result = JUnitCore().run(Request.method(DeviceShell::class.java, "run"))
            result.failures.forEach { println(it.trace) }
            System.exit(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
