// Stand-in for Compose foundation's context-menu builder: the items added to it.
package contextmenu

class MenuBuilder {
    val items = ArrayList<Any?>()
}
