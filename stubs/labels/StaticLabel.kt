// Stand-in for a Compose foundation context-menu label with a fixed text.
package labels

class StaticLabel(val text: String)
