// Stand-in for R8 class v0.c1_2 (an animation spec DispatchingLambda 20 hands back as captured).
package v0

interface c1_2
