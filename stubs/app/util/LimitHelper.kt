// Stand-in for a merged library lambda class under the made-up name CoroutineHelpers builds (kind 22); nothing calls it.
package app.util

class LimitHelper(@JvmField val kind: Int)
