package x7

import app.fixy.home.data.RepositoryProvider as Provider

/** The app's repository provider under this package's name; app.fixy.home.data.RepositoryProvider is the one instance. */
interface RepositoryProvider {
    companion object {
        /** What b8 observes by the owner's uid (`users.observe(uid)`): the owner's deadlines, the one observe(uid). */
        @JvmField val users = Provider.deadlines
        @JvmField val assets = Provider.assetsRepository
    }
}
