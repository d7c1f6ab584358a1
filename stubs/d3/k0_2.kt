// Stand-in for R8 class d3.k0_2 (Compose's rectangle shape type: d3.a0_2.b, RectangleShape, is one).
package d3

interface k0_2 : o0_2
