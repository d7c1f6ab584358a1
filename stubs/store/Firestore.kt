// Readable name the code gives GitLive's FirebaseFirestore (stand-in in dev.gitlive.firebase.firestore).
package store

typealias Firestore = dev.gitlive.firebase.firestore.FirebaseFirestore
