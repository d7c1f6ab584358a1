package viewmodel

/** A form screen's state: [confirm] keeps what was entered (before the screen is left), [submit] sends it. */
interface FormViewModel {
    fun confirm()

    suspend fun submit()
}
