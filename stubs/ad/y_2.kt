package ad

/** Stand-in for kotlin.NoWhenBranchMatchedException under its R8 name: a subtype of the real one. */
open class y_2 : kotlin.NoWhenBranchMatchedException()
