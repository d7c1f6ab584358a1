// Stand-in for R8 interface x1.z_2 (Compose foundation SelectionAdjustment), handed on by CapturingLambda kind 4.
package x1

interface z_2
