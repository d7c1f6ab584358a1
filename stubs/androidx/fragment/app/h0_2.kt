// Stand-in name (R8) for androidx.fragment's FragmentActivity, as Firestore's ActivityScope takes it.
package androidx.fragment.app

open class h0_2 : FragmentActivity()
