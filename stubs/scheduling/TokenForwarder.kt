// Stand-in for WorkManager's launcher hand-off: forwards a work token, with a stop reason, to its target.
package scheduling

import work.WorkToken

fun interface TokenTarget {
    fun handle(token: WorkToken, reason: Int)
}

class TokenForwarder(@JvmField val target: TokenTarget)
