// Stand-in for made-up material.ShapeTokens (Material 3 shape tokens resolved against the theme): the engine's theme
// has one fixed shape set, so a token is its own shape.
package material

object ShapeTokens {
    @JvmStatic fun resolve(key: Any?, composer: Any?): Any? = key
}
