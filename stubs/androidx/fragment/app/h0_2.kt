// Stand-in name (R8) for androidx.fragment's FragmentActivity, as Firestore's ActivityScope takes it (fragment is not
// on the class path; the activity base is the real ComponentActivity).
package androidx.fragment.app

open class h0_2 : androidx.activity.ComponentActivity()
