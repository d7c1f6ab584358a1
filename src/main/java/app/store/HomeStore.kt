package app.store

/** What TaskClickAction kind 4 adds the picked items to (and kind 6 hands its job); nothing in the build creates one. */
class HomeStore {
    val items = ArrayList<Any?>()

    fun addItems(picked: List<Any?>) { items.addAll(picked) }
}
