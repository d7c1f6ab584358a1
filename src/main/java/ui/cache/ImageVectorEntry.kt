/*
 * Data class pairing an f_2 with configuration flags; equality covers both.
 */
package ui.cache

import j3.f_2

data class ImageVectorEntry(
    val imageVector: f_2,
    val configFlags: Int
)
