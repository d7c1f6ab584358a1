// Stand-in for R8 class y0.c_2 (the state of a lazily filled list, HomeCardsLambda's last kind).
package y0

open class c_2
