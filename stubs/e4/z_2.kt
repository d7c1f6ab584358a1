// Stand-in for R8 class e4.z_2 (Compose SemanticsPropertyReceiver): set(key, value).
package e4

interface z_2 {
    fun a(key: Any?, value: Any?)
}
