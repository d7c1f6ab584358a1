// Stand-in for R8 class d1.u_2 (Compose BoxWithConstraintsScopeImpl in the form a subcompose layout builds it): the
// measure scope and the packed constraints. The engine's BoxWithConstraints builds d1.BoxWithConstraintsScope instead.
package d1

class u_2(@JvmField val a: u3.p1_2, @JvmField val b: Long)
