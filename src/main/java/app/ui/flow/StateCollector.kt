package app.ui.flow

import app.fixy.home.data.UserProfile
import kotlinx.coroutines.flow.FlowCollector

/** The collector SafeFlowOperator's kind 0 collects its source through: hands each value on for [profile]. */
class StateCollector(private val kind: Int, private val downstream: FlowCollector<Any?>, private val profile: UserProfile) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = downstream.emit(value)
}
