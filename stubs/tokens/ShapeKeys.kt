// Stand-in for made-up tokens.ShapeKeys (Material 3 shape key tokens): the large corner of the engine's shape set.
package tokens

object ShapeKeys {
    @JvmField val corner: Any = c2.u8_2.f
}
