/*
 * Sets up the main screen. On creation it picks an edge-to-edge helper by API level, applies the
 * system bar styles and routes the launch intent into ThemeStateHolders flows. Then it hosts
 * ContainerHost in a ComposeView. onCreate and onNewIntent both route intents through the same
 * companion handlers. An "openTaskId" extra and task notifications feed firstStateFlow, chat
 * notifications feed thirdStateFlow, and "/i/" links feed secondStateFlow. onResume clears all
 * posted notifications.
 */
package app.fixy.home

import activity.ActionLambda
import activity.BarScrims
import activity.DarkModeCheck
import activity.DateBound
import activity.EdgeToEdgeApi28
import activity.EdgeToEdgeApi29
import activity.EdgeToEdgeImpl
import activity.SystemBarStyle
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import content.CalendarItem
import app.ui.actions.ChatKey
import app.ui.actions.ThemeStateHolders
import notifications.NotificationHelper
import session.FixySession
import setup.EdgeToEdgeSetup
import ui.theme.ThemePreferences as StateHolder
import ui.ComposeView
import viewtree.ViewTreeSavedStateOwner

class MainActivity : ActionLambda() {
    /** Zustands-Holder der Activity, angelegt in onCreate. */
    lateinit var stateHolder: StateHolder

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Edge-to-Edge enablen: Statusleiste ohne Scrim, Navigationsleiste mit Standard-Scrims
        val lightBarStyle = SystemBarStyle(BarScrims.lightScrim, BarScrims.darkScrim, DarkModeCheck.INSTANCE)
        val nightDarkStyle = SystemBarStyle(0, 0, DarkModeCheck.INSTANCE)

        val view = window.decorView
        val resources = view.resources
        val isDarkModeBeforeCalculation = DarkModeCheck.INSTANCE(resources)
        val isDarkModeAfterCalculation = DarkModeCheck.INSTANCE(view.resources)
        // Branches are checked from the highest API level down, so API 29 gets EdgeToEdgeApi29 and
        // anything below 28 falls back to EdgeToEdgeImpl.
        val initial = when {
            Build.VERSION.SDK_INT >= 30 -> DateBound()
            Build.VERSION.SDK_INT >= 29 -> EdgeToEdgeApi29()
            Build.VERSION.SDK_INT >= 28 -> EdgeToEdgeApi28()
            else -> EdgeToEdgeImpl()
        }

        initial.setUp(nightDarkStyle, lightBarStyle, window, view, isDarkModeBeforeCalculation, isDarkModeAfterCalculation)
        initial.adjustWindow(window)

        // Blank values are dropped, so an empty "openTaskId" leaves the flow unchanged. A task
        // notification in the same intent is handled afterwards, and its taskId overwrites this
        // value.
        intent?.getStringExtra("openTaskId")?.takeIf { it.isNotBlank() }?.let {
            ThemeStateHolders.firstStateFlow.value = it
        }
        intent?.let {
            handleNotificationIntent(it)
            handleDeepLinkIntent(it)
        }

        EdgeToEdgeSetup.install(this)

        FixySession.register(this)

        stateHolder = StateHolder()
        val content: @Composable () -> Unit = { ContainerHost(stateHolder = stateHolder) }

        // Vorhandene ComposeView wiederverwenden, sonst eine neue anlegen
        val existing = window.decorView.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as? ComposeView
        if (existing != null) {
            existing.setParentCompositionContext(null)
            existing.setContent(content)
            // The early return means the view-tree owners and setContentView below run only for a
            // newly created view.
            return
        }
        val composeView = ComposeView(this)
        composeView.setParentCompositionContext(null)
        composeView.setContent(content)
        val decorView = window.decorView
        // Each of the three view-tree owners is attached to the decor view only when none is
        // found, so an owner that is already set is kept.
        if (androidx.lifecycle.v0_2.d(decorView) == null) {
            androidx.lifecycle.v0_2.h(decorView, this)
        }
        if (androidx.lifecycle.v0_2.e(decorView) == null) {
            androidx.lifecycle.v0_2.i(decorView, this)
        }
        if (ViewTreeSavedStateOwner.get(decorView) == null) {
            ViewTreeSavedStateOwner.set(decorView, this)
        }
        setContentView(composeView, CalendarItem.layoutParams)
    }

    /**
     * Repeats the routing from onCreate, so a new intent delivered to this activity updates the
     * flows without rebuilding the content.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        intent.getStringExtra("openTaskId")?.takeIf { it.isNotBlank() }?.let {
            ThemeStateHolders.firstStateFlow.value = it
        }
        handleNotificationIntent(intent)
        handleDeepLinkIntent(intent)
    }

    override fun onResume() {
        super.onResume()
        // Offene Notifications beim Oeffnen der App wegraeumen
        NotificationHelper(this).notificationManager.cancelAll()
    }

    companion object {
        const val DEFAULT_FLAG = 0

        /**
         * Behandelt Intents von Benachrichtigungen:
         * - type="task" mit taskId → gibt die Aufgaben-ID weiter
         * - type="chat" mit chatId oder mit homeId und taskId → gibt den Chat-Schluessel weiter
         */
        @JvmStatic
        fun handleNotificationIntent(intent: Intent) {
            // Missing extras or a missing "type" return silently, and any type other than "task"
            // or "chat" is ignored.
            val extras = intent.extras ?: return
            val type = extras.getString("type") ?: return
            when (type) {
                "task" -> {
                    val taskId = extras.getString("taskId")?.takeIf { it.isNotBlank() } ?: return
                    ThemeStateHolders.firstStateFlow.value = taskId
                }
                "chat" -> {
                    val values = listOf("chatId", "chatTitle", "homeId", "taskId").associateWith { extras.getString(it) }
                    val chatId = values["chatId"]?.takeIf { it.isNotBlank() }
                    val homeId = values["homeId"]?.takeIf { it.isNotBlank() }
                    val taskId = values["taskId"]?.takeIf { it.isNotBlank() }
                    // && binds tighter than ||, so a chat key is published when chatId is present,
                    // or when homeId and taskId are both present. For example, homeId "h1" with
                    // taskId "t1" passes, but "h1" alone does not. chatTitle is passed along
                    // unchecked and may be null.
                    if (chatId != null || homeId != null && taskId != null) {
                        ThemeStateHolders.thirdStateFlow.value = ChatKey(chatId, values["chatTitle"], homeId, taskId)
                    }
                }
            }
        }

        /**
         * App-Link Handler.
         * Pfad-Format: /i/{6-char-code}
         */
        @JvmStatic
        fun handleDeepLinkIntent(intent: Intent) {
            val data: Uri = intent.data ?: return
            val path = data.path ?: return
            if (path.startsWith("/i/")) {
                val raw = path.removePrefix("/i/").uppercase()
                // Filtering happens before truncation, so longer codes are cut rather than
                // rejected. For example, "/i/ab-12cd9x" becomes "AB-12CD9X", then "AB12CD9X", then
                // "AB12CD". A path like "/i/ab1" keeps only three characters and is dropped by the
                // length check.
                val code = raw.filter { it.isLetterOrDigit() }.take(6)
                if (code.length == 6) {
                    ThemeStateHolders.secondStateFlow.value = code
                }
            }
        }
    }
}
