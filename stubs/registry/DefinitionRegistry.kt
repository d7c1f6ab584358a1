// Stand-in for a library's definition registry under a made-up name: register keeps one definition per kind and
// returns the one it replaced, if any.
package registry

import definition.Definition

class DefinitionRegistry {
    private val definitions = LinkedHashMap<Int, Definition>()

    fun register(definition: Definition): Definition? = definitions.put(definition.kind, definition)
}
