// Names the code gives GitLive's Firestore wrapper (R8 and readable): aliases of the stand-in in
// dev.gitlive.firebase.firestore. R8 named GitLive's classes in alphabetical order: a CollectionReference,
// f DocumentReference, h DocumentSnapshot, l FirebaseFirestore, q Transaction (AddPayment.kt reads through it),
// u WriteBatch (what FirebaseFirestore.a() returns).
package ha

typealias Firestore = dev.gitlive.firebase.firestore.FirebaseFirestore
typealias l_2 = dev.gitlive.firebase.firestore.FirebaseFirestore
typealias a_2 = dev.gitlive.firebase.firestore.CollectionReference
typealias QueryRef = dev.gitlive.firebase.firestore.Query
typealias f_2 = dev.gitlive.firebase.firestore.DocumentReference
typealias DocumentRef = dev.gitlive.firebase.firestore.DocumentReference
typealias h_2 = dev.gitlive.firebase.firestore.DocumentSnapshot
typealias q_2 = dev.gitlive.firebase.firestore.Transaction
typealias TransactionWrapper = dev.gitlive.firebase.firestore.Transaction
typealias u_2 = dev.gitlive.firebase.firestore.WriteBatch
