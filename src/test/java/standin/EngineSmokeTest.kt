package standin

import android.app.Activity
import android.widget.EditText
import android.widget.TextView
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import androidx.navigation.compose.composable

@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.Config(application = android.app.Application::class)
class EngineSmokeTest {
    private fun all(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())

    @Test fun rendersTapsAndTypes() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val view = ui.ComposeView(activity)
        var launched = 0
        view.setContent {
            var count by remember { mutableStateOf(0) }
            var name by remember { mutableStateOf("") }
            LaunchedEffect(Unit) { launched++ }
            Column {
                Text("Count $count")
                Button(onClick = { count++ }) { Text("Plus") }
                OutlinedTextField(value = name, onValueChange = { name = it }, label = { Text("Имя") })
                Text("Hello $name")
            }
        }
        activity.setContentView(view)
        shadowOf(Looper.getMainLooper()).idle()
        val texts = { all(view).filterIsInstance<TextView>().filter { it !is EditText }.map { it.text.toString() } }
        assertTrue(texts().contains("Count 0"))
        var button = all(view).filterIsInstance<TextView>().first { it.text == "Plus" }.parent as View
        button.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(texts().toString(), texts().contains("Count 1"))
        val edit = all(view).filterIsInstance<EditText>().first { it.hint == "Имя" }
        edit.setText("Ann")
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(texts().toString(), texts().contains("Hello Ann"))
        assertEquals(1, launched)
        println(view.tree.dump())
    }
}

@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.Config(application = android.app.Application::class)
class NavSmokeTest {
    @Test fun navigatesWithArguments() {
        val activity = Robolectric.buildActivity(androidx.activity.ComponentActivity::class.java).setup().get()
        val view = ui.ComposeView(activity)
        lateinit var nav: androidx.navigation.NavHostController
        view.setContent {
            nav = androidx.navigation.compose.rememberNavController()
            androidx.navigation.compose.NavHost(nav, "home") {
                composable("home") { Text("Home") }
                composable("task/{id}?title={title}",
                    listOf(androidx.navigation.navArgument("title") { nullable = true })) { e ->
                    Text("Task " + e.arguments?.getString("id") + " " + e.arguments?.getString("title"))
                }
            }
        }
        activity.setContentView(view)
        shadowOf(Looper.getMainLooper()).idle()
        nav.navigate("task/7?title=a%20b")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Task 7 a b", view.tree.texts().last())
        activity.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("Home"), view.tree.texts())
    }
}
