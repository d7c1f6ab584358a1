// Stand-ins (R8 names) for androidx.datastore's cached states: n0_2 a state of version a; o0_2.b not read yet,
// i0_2 a read failure, g0_2 final (t5.c_2 is the data).
package t5

abstract class n0_2(@JvmField val a: Int)

class o0_2 private constructor() : n0_2(-1) {
    companion object {
        @JvmField val b = o0_2()
    }
}

class i0_2(@JvmField val error: Throwable, version: Int) : n0_2(version)

class g0_2(@JvmField val error: Throwable, version: Int) : n0_2(version)
