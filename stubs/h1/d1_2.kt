// Stand-in (R8 name) for Compose foundation's lazy layout item as ActionDispatcher 5 reads it: e its placeables
// (b() how many, c(i) the packed size of one); the engine measures none, so none.
package h1

class d1_2 {
    @JvmField var e: Placeables? = null

    class Placeables {
        fun b(): Int = 0
        fun c(index: Int): Long = 0L
    }
}
