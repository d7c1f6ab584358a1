package core

/** Stand-in for kotlin.Pair under a made-up name: the same as base.NamePair. */
class NamePair(first: Any?, second: Any?) : base.NamePair(first, second)
