// Stand-ins (made-up names) for Compose's Modifier.Element and Modifier.Node, as the modifier chain's differ names them.
package modifier

abstract class ModifierElement

open class ModifierNode
