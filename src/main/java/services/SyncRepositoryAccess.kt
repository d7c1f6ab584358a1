package services

/** The sync repository of the one provider, as the tip actions call it. */
fun syncRepository() = RepositoryProvider.syncRepository
