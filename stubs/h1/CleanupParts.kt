// Stand-ins (R8 names) for the library holders CleanupAction's kinds 7 to 9 reset when they leave: b0_2 drops its
// value d, p0_2 its current entry c, l0_2 is marked disposed (f).
package h1

class b0_2 {
    @JvmField var d: Any? = null
}

class p0_2 {
    @JvmField var c: runtime.q0_2? = null
}

class l0_2 {
    @JvmField var f = false
}
