// Stand-in (R8 name) for a provider interface (datatransport's factory, as inject.InstanceProvider): get makes one
// instance (app.adapter2.MultiDelegate builds a new one from four providers).
package x2

interface g_2 {
    fun get(): Any
}
