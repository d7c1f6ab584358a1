package x7

import app.fixy.home.data.RepositoryProvider as Provider
import repository.ProfileCardFlow

/** The app's repository provider under this package's name; app.fixy.home.data.RepositoryProvider is the one instance. */
interface RepositoryProvider {
    companion object {
        /** What b8 observes by the owner's uid (`users.observe(uid)`): the owner's deadlines, the one observe(uid). */
        @JvmField val users = Deadlines
        @JvmField val assets = Vehicles
    }

    /** The owner's deadlines as they change, under the flow type b8 casts to. */
    object Deadlines {
        fun observe(uid: String): dd.i = ProfileCardFlow(Provider.deadlines.observe(uid))
    }

    /** The vehicles of the homes as they change, under the flow type b8 casts to. */
    object Vehicles {
        fun observeVehicles(homeIds: List<String>): dd.i = ProfileCardFlow(Provider.assetsRepository.observeVehicles(homeIds))
    }
}
