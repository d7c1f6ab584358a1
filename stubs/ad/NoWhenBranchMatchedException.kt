package ad

/** Stand-in for kotlin.NoWhenBranchMatchedException under a made-up name: a subtype of the real one. */
open class NoWhenBranchMatchedException : kotlin.NoWhenBranchMatchedException()
