// Stand-in for made-up app.util.CloseableUtils (a Material icon getter, ActionLambda5's "Файл"): the file icon of an attachment.
package app.util

object CloseableUtils {
    @JvmStatic val file get() = l7.q_2.p()
}
