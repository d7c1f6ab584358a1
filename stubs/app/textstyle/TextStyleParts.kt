// Stand-ins for Compose text style parts under made-up names, as ui.state.savers.DateRange saves them: line height
// style (alignment, trim, mode with their packed values), line break, text motion (linearity, subpixel positioning).
package app.textstyle

class SpacingAlignment(@JvmField val value: Float)
class SpacingTrim(@JvmField val value: Int)
class SpacingMode(@JvmField val value: Int)
class LineSpacingStyle(@JvmField val alignment: SpacingAlignment, @JvmField val trim: SpacingTrim, @JvmField val mode: SpacingMode)
class LineBreakMode(@JvmField val value: Int)
class MotionLinearity(@JvmField val value: Int)
class TextMotionSpec(@JvmField val linearity: MotionLinearity, @JvmField val subpixelPositioning: Boolean)
