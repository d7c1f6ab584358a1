// Stand-in for R8 interface g1.h_2: the receiver scope a content block gets (CapturingLambda kind 2 passes it on).
package g1

interface h_2
