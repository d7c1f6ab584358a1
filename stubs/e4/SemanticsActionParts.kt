// Stand-ins (R8 names) for Compose UI semantics: m_2 the SemanticsActions keys a node's actions are set under (b the
// click, t expand, u partial expand, v dismiss), a_2 an accessibility action (its label and the action it runs).
package e4

object m_2 {
    @JvmField val b: Any = "OnClick"
    @JvmField val t: Any = "Expand"
    @JvmField val u: Any = "PartialExpand"
    @JvmField val v: Any = "Dismiss"
}

data class a_2(@JvmField val a: String?, @JvmField val b: Any?)
