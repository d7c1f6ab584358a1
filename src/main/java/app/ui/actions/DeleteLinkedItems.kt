package app.ui.actions

import app.fixy.home.data.Category
import app.fixy.home.data.Contractor
import app.fixy.home.data.Worker
import repository.RepositoryProvider

/** Для каждой пары группы (ключ, работник) вызывает `deleteWorkerIn` репозитория. */
suspend fun deleteWorkerLinks(group: MergedGroup<*>) = group.aliasItem.forEach { rec ->
    RepositoryProvider.syncRepository().deleteWorkerIn(rec.first as String, rec.second as Worker)
}

/** Для каждой пары группы (ключ, категория) вызывает `deleteCategoryIn` репозитория. */
suspend fun deleteCategoryLinks(group: MergedGroup<*>) = group.aliasItem.forEach { rec ->
    RepositoryProvider.syncRepository().deleteCategoryIn(rec.first as String, rec.second as Category)
}

/** Для каждой пары группы (ключ, подрядчик) вызывает `deleteContractorIn` репозитория. */
suspend fun deleteContractorLinks(group: MergedGroup<*>) = group.aliasItem.forEach { rec ->
    RepositoryProvider.syncRepository().deleteContractorIn(rec.first as String, rec.second as Contractor)
}
