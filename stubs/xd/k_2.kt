// Stand-in (R8 name) for kotlinx.serialization's StructureKind (f = OBJECT, the kind of an enum constant's element).
package xd

class k_2 private constructor() {
    companion object {
        @JvmField val f = k_2()
    }
}
