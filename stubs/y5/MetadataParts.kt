// Stand-ins (R8 names) for emoji2's metadata repo parts: t_2 a node of the codepoint lookup tree (a adds an item for
// a codepoint range), w an emoji item of the repo (b its metadata table). No emoji font is loaded here.
package y5

class t_2(@JvmField val capacity: Int) {
    fun a(item: w, start: Int, end: Int): Unit = throw UnsupportedOperationException("emoji metadata")
}

class w(@JvmField val owner: Any?, @JvmField val index: Int) {
    fun b(): z5.b_2 = throw UnsupportedOperationException("emoji metadata")
}
