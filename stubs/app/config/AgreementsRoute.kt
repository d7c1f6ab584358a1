// Stand-in for Guava's checkNotNull under the made-up bag name app.config.AgreementsRoute.
package app.config

object AgreementsRoute {
    @JvmStatic fun <T> requireNonNull(value: T?, message: Any?): T = value ?: throw NullPointerException(message.toString())
}
