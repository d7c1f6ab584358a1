// Stand-in name for the base of Kotlin's suspend lambdas (a Continuation), as ktor's plugin hooks take their handlers.
package continuation

typealias BaseContinuation = kotlin.coroutines.Continuation<Any?>
