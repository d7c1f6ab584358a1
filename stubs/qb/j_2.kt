// Stand-in for R8 class qb.j_2 (a bag R8 merged): WorkManager's cancel-by-id (c), handed on to the real WorkManager,
// and Compose UI's Velocity (a).
package qb

import java.util.UUID

object j_2 {
    /** Compose UI's Velocity(x, y), packed in a Long. */
    @JvmStatic fun a(x: Float, y: Float): Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)

    /** An icon ShoppingListContent builds once and keeps here (Material icons' lazily built field). */
    @JvmField var a: j3.f_2? = null

    @JvmStatic fun c(workManager: l7.o_2, id: String) {
        workManager.cancelWorkById(UUID.fromString(id))
    }
}
