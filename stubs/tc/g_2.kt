package tc

/** Stand-in for Kotlin's int range under its R8 name (see [e_2]). */
class g_2(first: Int, last: Int, step: Int) : e_2(first, last, step)
