// R8 name the code gives GitLive's holder of a native document reference (stand-in in dev.gitlive.firebase.firestore).
package ia

typealias e_2 = dev.gitlive.firebase.firestore.NativeDocumentReference
