// Stand-in (R8 name) for profileinstaller's diagnostics callback: s = a result code with its data, q = the profile
// is compressed.
package s6

interface d_2 {
    fun s(code: Int, data: Any?)
    fun q()
}
