/*
 * Forwards the repository's purchase-item updates for one home; an empty home id yields exactly
 * one empty list and completes.
 */
package app.fixy.home.data

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

internal suspend fun FlowCollector<List<PurchaseItem>>.observePurchaseItemsLatest(homeId: String, repository: SyncRepository) {
        emitAll(if (homeId.isEmpty()) flowOf(emptyList()) else repository.purchaseFlowForHome(homeId))
    }
