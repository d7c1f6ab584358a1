// Stand-in for a group of Compose selection handles.
package togglegroups

class ToggleGroup {
    val handles: Set<Any?> = LinkedHashSet()
}
