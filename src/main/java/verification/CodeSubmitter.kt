package verification

/** Takes an entered invite code; [viewmodel.HomeViewModel] is the one that does. */
interface CodeSubmitter {
    fun submitCode(code: String)
}
