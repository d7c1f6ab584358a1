// Stand-in (R8 name) for androidx.datastore's published state: a value, its hash and its version.
package t5

data class c_2(val value: Any?, val hash: Int, val version: Int) : n0_2(version)
