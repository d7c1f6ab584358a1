// Stand-ins (R8 names) for two CameraX objects that keep the completer of a future they hand out: a settable future
// (k_2.p) and a surface output's close future (m_2.X).
package i0

class k_2 {
    @JvmField var p: Any? = null
}

class m_2 {
    @JvmField var X: Any? = null
}
