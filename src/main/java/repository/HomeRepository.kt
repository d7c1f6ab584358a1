package repository

/** The app's repository provider under the name HomeScreenContent3 reads (its actions' captured repository); the one object. */
interface HomeRepository {
    companion object {
        @JvmField val INSTANCE: HomeRepository = app.fixy.home.data.RepositoryProvider
    }
}
