package factories

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore

/** The factories of FixyApp's lazies, chosen by [kind]. */
class IntFactory(val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        15 -> FirebaseFirestore.getInstance()
        16 -> FirebaseAuth.getInstance()
        // Kinds 17 (not kept) and 18 (remoteConfig) have no reader in the app, so nothing is made.
        else -> null
    }
}
