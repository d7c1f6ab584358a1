// Stand-in for made-up tokens.TimeTokens (Material 3 time input tokens, dp values as floats).
package tokens

object TimeTokens {
    @JvmField val fieldWidth: Float = 96f
    @JvmField val fieldHeight: Float = 72f
    @JvmField val separatorHeight: Float = 72f
}
