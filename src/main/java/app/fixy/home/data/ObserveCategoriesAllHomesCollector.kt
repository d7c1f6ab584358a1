/*
 * Acts as the per-home collector for a merged categories feed. Each emission replaces that home's
 * entry in the shared map and sends all homes' lists, keeping the first category met for each id.
 */
package app.fixy.home.data

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.FlowCollector

/** Запомнить категории дома и отправить объединённый список без дублей по id. */
@OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
private class ObserveCategoriesAllHomesCollector(
    private val byHome: MutableMap<String, List<Category>>,
    private val homeId: String,
    private val producerScope: ProducerScope<List<Category>>,
) : FlowCollector<List<Category>> {
    override suspend fun emit(value: List<Category>) {
        byHome[homeId] = value
        val merged =
            byHome.values.flatten()
                .distinctBy { it.id }
        producerScope.send(merged)
    }
}
