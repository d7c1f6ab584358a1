package repository

/** The public cards (PublicProfileSection): the Firestore repository's live card of a person. */
class ProfileRepository private constructor() {
    fun observeCard(uid: String): dd.i = ProfileCardFlow(app.fixy.home.data.RepositoryProvider.firestoreRepository.observeCard(uid))

    companion object {
        private val instance = ProfileRepository()
        @JvmStatic fun getInstance(): ProfileRepository = instance
    }
}
