// Stand-in for R8 class b3.a0_2 (Compose PointerInputScope): the engine's pointer input scope.
package b3

typealias a0_2 = q3.PointerInputScope
