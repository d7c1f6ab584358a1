// Stand-in for R8 class m1.v0_2 (Compose foundation's press gesture callbacks, held by HomeCardsLambda 19).
package m1

open class v0_2
