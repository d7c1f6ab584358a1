// Stand-in names for GitLive's Firestore snapshot and filter types (dev.gitlive.firebase.firestore), as the
// project's Java callbacks spell them; the wrapper classes there implement them.
package snapshots

import dev.gitlive.firebase.firestore.DocumentSnapshot
import dev.gitlive.firebase.firestore.Filter

interface DocumentSnapshotWrapper

interface QuerySnapshotWrapper {
    val documents: List<DocumentSnapshot>
}

interface QueryBuilder {
    infix fun String.equalTo(value: Any?): Filter
    infix fun String.contains(value: Any?): Filter
}
