package app.ui.actions

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import app.core.LazyFactory
import app.fixy.home.data.UserProfile
import viewmodel.HomeViewModel

// The opened invite link's dialog's confirm button and title (ProfileSectionLambda 1), written from its calls: the code
// waits in ThemeStateHolders; LazyFactory 11 clears it.

/** The confirm button: the code goes to the view model ([HomeViewModel.submitCode]), then the pending code is cleared;
 *  its label is the one the code dialog of the settings gives it. */
class CalendarItem(private val viewModel: HomeViewModel, private val profile: UserProfile, private val code: String, private val kind: Int) :
    nc.e_2 {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        TextButton(onClick = { viewModel.submitCode(code); LazyFactory(11).invoke() }) { Text("Принять") }
        return Unit
    }
}

/** The dialog's title: the pending code. */
class DialogTextLambda(private val code: String, private val kind: Int) : nc.e_2 {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        Text(code)
        return Unit
    }
}
