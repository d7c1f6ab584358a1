package app.core

/**
 * The no-argument lambdas R8 merged under one class, chosen by [index]. Only index 15 is made (ad.TwoArgLambda 4,
 * the click of a button no first-commit line gives a body); it does nothing.
 */
class NoArgLambda(@JvmField val index: Int) : nc.a_2 {
    override fun invoke(): Any? = yb.z_2.a
}
