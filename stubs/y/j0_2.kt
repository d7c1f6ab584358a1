// Stand-ins (R8 names) for a CameraX consumer (j0_2) and the value it takes (v0_2), used as types only.
package y

fun interface j0_2 {
    fun i(value: v0_2)
}

class v0_2
