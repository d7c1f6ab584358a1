// Stand-in for R8 class a0.p0_2: a block posted to a Handler (DispatchLambda 12 removes it).
package a0

interface p0_2 : Runnable
