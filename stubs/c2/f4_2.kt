// Stand-in for R8 class c2.f4_2 (a Material 3 composable merged by R8 that ProfileLambda2 2 calls with onClick, a flag,
// a modifier and content). No file tells which composable it is, and nothing creates ProfileLambda2, so the call never runs.
package c2

object f4_2 {
    /** The date picker over a saved picker state (ad.ScreenContentLambda 4): the engine's DatePicker takes its own state, and
     *  nothing builds that kind, so the call never runs. */
    @JvmStatic fun b(state: g4_2, modifier: Any?, dateFormatter: Any?, title: Any?, headline: Any?, colors: Any?,
                     showModeToggle: Boolean, focusRequester: Any?, composer: Any?, changed: Int): Unit =
        throw UnsupportedOperationException("c2.f4_2.b")

    @JvmStatic fun o(onClick: Any?, flag: Boolean, modifier: Any?, content: Any?, composer: Any?, changed: Int): Unit =
        throw UnsupportedOperationException("c2.f4_2.o")
}
