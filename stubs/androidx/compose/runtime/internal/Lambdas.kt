// Stand-in for androidx.compose.runtime.internal (Compose composable lambdas): the one lambda class, q2.e_2.
package androidx.compose.runtime.internal

typealias ComposableLambda = q2.e_2

fun composableLambdaInstance(key: Int, tracked: Boolean, block: Any): q2.e_2 = q2.e_2(block, tracked, key)
fun composableLambda(composer: Any?, key: Int, tracked: Boolean, block: Any): q2.e_2 = q2.e_2(block, tracked, key)
fun rememberComposableLambda(key: Int, tracked: Boolean, block: Any): q2.e_2 = q2.e_2(block, tracked, key)
