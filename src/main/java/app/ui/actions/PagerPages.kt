package app.ui.actions

import androidx.compose.runtime.MutableState
import app.fixy.home.data.PurchaseItem
import app.fixy.home.data.Task
import app.fixy.home.data.UserProfile
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import viewmodel.HomeViewModel

// The names PagerContentLambda's kinds call (no file holds them), written from its calls.

/** The page a pager body is drawn for, as PagerContentLambda 0 provides it (locals.PageLocals); it carries nothing more. */
class PageContext

/** The widest a page's content grows (widthIn); the first commit gives no value, 600 dp is chosen. */
const val MaxWidth = 600f

/**
 * One page of the signed-in app's sections (PagerContentLambda 0): page [page] is [Screen]'s entry of that index, drawn
 * with the user, the navigator and the view model as [NavRouteContent] draws the same section.
 */
class PageBodyLambda(
    private val user: UserProfile,
    private val navigator: o6.x_2,
    private val viewModel: HomeViewModel,
    private val page: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        when (Screen.entries[page]) {
            Screen.Home -> HomeContent(user, navigator, viewModel)
            Screen.Budget -> renderHome(user, navigator, viewModel)
            Screen.Reminders -> TaskListScreen(navigator, user, viewModel, isReminders = true)
            Screen.Archive -> TaskListScreen(navigator, user, viewModel)
            Screen.Chat -> TaskListScreen(navigator, user, viewModel, isHome = true)
            Screen.Profile -> ProfileScreen(user = user, navController = navigator, homeViewModel = viewModel)
        }
        return Unit
    }
}

/**
 * The "done" form's submit (PagerContentLambda 1): cost, comment, attachments and mileage go to markDone for the task
 * in [taskState], then the busy flag clears and the screen closes; the same work as [TaskActionCoroutine] case 2.
 */
class SubmitAttachmentsCoroutine(
    private val amount: Double?,
    private val comment: String?,
    private val attachments: List<*>,
    private val mileage: Int?,
    private val navigator: o6.x_2,
    private val taskState: g2.a1_2,
    private val busyState: g2.a1_2,
    continuation: Continuation<*>?,
) : (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        TaskActionCoroutine(amount, comment ?: "", attachments, mileage, false, navigator, taskState, busyState)
            .startCoroutineUninterceptedOrReturn(scope as CoroutineScope, continuation as Continuation<Unit>)
}

/** A shopping item marked bought or not (PagerContentLambda's other kind): [setPurchasedAndReload], run in this scope. */
class HomeActionCoroutine4(
    private val task: Task,
    private val item: PurchaseItem,
    private val purchased: Boolean,
    private val profile: UserProfile,
    private val price: Double?,
    private val receiptPhotos: List<*>?,
    private val items: g2.a1_2,
    continuation: Continuation<*>?,
) : (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? = setPurchasedAndReload(task, item, purchased, profile, price,
        receiptPhotos.orEmpty().map { it as String }, items as MutableState<List<PurchaseItem>>)
        .startCoroutineUninterceptedOrReturn(scope as CoroutineScope, continuation as Continuation<Unit>)
}
