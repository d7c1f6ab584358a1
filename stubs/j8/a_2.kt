// Stand-in for R8 class j8.a_2: a callback handed a Throwable (ad.ScreenContentLambda 0 passes on the failure it gets).
// Nothing in the project builds one; it is the callback's type, with the one member called.
package j8

fun interface a_2 {
    operator fun invoke(cause: Throwable)
}
