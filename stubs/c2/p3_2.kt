// Stand-in (R8 name) for Material 3's pager scroll job (ActionLambda6 4: animateScrollToPage(index)). The engine
// scrolls its own views, so the job does nothing.
package c2

class p3_2(pagerState: f1.w?, index: Int, target: tc.g_2?, animationSpec: d2.e0_2?, continuation: Any?, kind: Int) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {}
}
