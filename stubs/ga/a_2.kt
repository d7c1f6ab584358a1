// FirebaseAuth's AuthStateListener under its R8 name (the stand-in's real type).
package ga

typealias a_2 = com.google.firebase.auth.FirebaseAuth.AuthStateListener
