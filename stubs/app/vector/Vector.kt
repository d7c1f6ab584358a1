// Stand-ins for made-up app.vector names (Compose ImageVector.Builder and the default fill type): the engine's own.
package app.vector

typealias VectorIconBuilder = vector.ImageVectorBuilder

object VectorDefaults {
    @JvmField val defaultFillType: Int = 0
}
