package yb

/** Stand-in for kotlin.Result.Failure under its R8 name: a failed result holding [a] (q9.b_2.g makes it, x throws it). */
class l_2(@JvmField val a: Throwable) : java.io.Serializable
