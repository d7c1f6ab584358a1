package appsetup

/** The repository provider as the app's setup code names it; app.fixy.home.data.RepositoryProvider is the one instance. */
abstract class RepositoryProvider {
    companion object {
        /** Set by FixyApp.onCreate: takes the open tasks and the home names by id, and refreshes the widget. */
        @JvmField var factory: ((Any?, Any?) -> Any?)? = null
    }
}
