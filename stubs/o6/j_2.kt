// Stand-in for R8 class o6.j_2 (Navigation's NavBackStackEntryState): a saved back stack entry, kept as its bundle.
package o6

class j_2(@JvmField val state: android.os.Bundle)
