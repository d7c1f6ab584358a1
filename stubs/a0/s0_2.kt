// Stand-ins (R8 names) for CameraX core parts: a surface in use (s0_2, b = release one use) and a capture result
// (n0_2, used as a type only).
package a0

fun interface s0_2 {
    fun b()
}

interface n0_2
