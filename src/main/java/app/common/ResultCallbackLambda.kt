package app.common

/**
 * The activity-result callbacks R8 merged under one class, chosen by kind. Only kind 10 is made (ui.state.savers.DateRange
 * 29, the calendar permission answer); no first-commit line gives it a body, so the answer is only taken.
 */
class ResultCallbackLambda(@JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(result: Any?): Any? = Unit
}
