// Stand-in (R8 name) for the suspend lambdas R8 merged into b1.g_2, chosen by kind. Kind 24 runs a Firestore
// transaction's suspend block (a) on the transaction (b), wrapped as the GitLive Transaction, as runTransaction does.
package b1

class g_2(
    @JvmField val a: Any?,
    @JvmField val b: Any?,
    @JvmField val continuation: Any?,
    @JvmField val kind: Int,
) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? = when (kind) {
        24 -> (a as Function2<Any?, Any?, Any?>).invoke(
            dev.gitlive.firebase.firestore.Transaction(b as com.google.firebase.firestore.Transaction),
            continuation,
        )
        else -> throw UnsupportedOperationException("b1.g_2 kind $kind")
    }
}
