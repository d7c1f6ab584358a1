// Stand-in for a library's precondition check under the made-up name checks.Checks: the project's util.Checks.
package checks

object Checks {
    @JvmStatic fun checkState(condition: Boolean, message: String?) = util.Checks.checkState(condition, message)
}
