// Stand-in for R8 class v0.p1_2 (an animated value's state): read as a State (DispatchLambda 27's scale).
package v0

interface p1_2 : g2.s2_2
