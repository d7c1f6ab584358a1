package app.report

/**
 * Vertical space of [height] points between blocks.
 */
internal data class Gap(val height: Float) : Block()
