// Stand-in for made-up composable.TrackedLambda (Compose ComposableLambdaImpl(block, tracked, key)).
package composable

open class TrackedLambda(block: Any?, tracked: Boolean, key: Int) : q2.e_2(block, tracked, key)
