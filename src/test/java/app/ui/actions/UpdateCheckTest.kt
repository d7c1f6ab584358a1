/*
 * Checks the update check against a local HTTP server that serves whatever body is set at that
 * moment. Before each test the server starts and the "url" setting in the "update" preference
 * store is pointed at it. Each check then runs UpdateCheckTask once and returns the version pair
 * it offered, or null.
 */
package app.ui.actions

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.core.PreferenceStore
import com.sun.net.httpserver.HttpServer
import geometry.AppGlobals
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.net.InetSocketAddress

/** The update check asks this machine's server (the "url" setting) through the app's ktor client. */
@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.Config(application = android.app.Application::class)
class UpdateCheckTest {
    /**
     * Port 0 lets the system pick a free port, which is read back when the url setting is written.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    /**
     * The handler reads this field on each request, so a test can change the reply between checks.
     */
    private var body = ""

    @Before fun start() {
        server.createContext("/version.json") { ex ->
            val bytes = body.toByteArray()
            ex.sendResponseHeaders(200, bytes.size.toLong())
            ex.responseBody.use { it.write(bytes) }
        }
        server.start()
        AppGlobals.context = RuntimeEnvironment.getApplication()
        // The url setting must be stored before any check runs, since the task reads its address
        // from it.
        PreferenceStore("update").putString("url", "http://127.0.0.1:${server.address.port}/version.json")
    }

    @After fun stop() = server.stop(0)

    private fun check(): Pair<Long, String>? {
        val state: MutableState<Pair<Long, String>?> = mutableStateOf(null)
        // The task writes the offered code and name into the state, and the state stays null when
        // nothing is offered.
        runBlocking { UpdateCheckTask(state).run() }
        return state.value
    }

    @Test fun newerVersionIsOfferedOnceADay() {
        body = """{"versionCode": 7, "versionName": "1.7"}"""
        assertEquals(7L to "1.7", check())
        body = """{"versionCode": 8, "versionName": "1.8"}"""
        // A newer code checked again at once is not offered, which the test name puts down to the
        // once-a-day limit.
        assertNull(check())
    }

    @Test fun sameVersionOffersNothingAndAsksAgain() {
        body = """{"versionCode": 0, "versionName": "1.0"}"""
        // Code 0 is not offered.
        assertNull(check())
        body = """{"versionCode": 3, "versionName": "1.3"}"""
        // A check that offered nothing does not stop the next check from offering code 3.
        assertEquals(3L to "1.3", check())
    }
}
