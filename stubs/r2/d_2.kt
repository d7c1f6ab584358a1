// Stand-ins (R8 names) for Compose runtime's managed values store (c_2: b = none to enter, c = entered, a = enter)
// and a remembered object (d_2, used as a type only).
package r2

interface d_2

class c_2 {
    @JvmField var b = false
    @JvmField var c = false

    fun a() {}
}
