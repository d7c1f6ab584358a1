// Stand-in for R8 class c2.ba_2 (Material 3 TextKt): Text and ProvideTextStyle. Text's mask bits follow the
// 18-parameter list (maxLines bit 14, style bit 17).
package c2

object ba_2 {
    @JvmStatic fun b(text: Any?, modifier: Any?, color: Long, fontSize: Long, fontWeight: Any?, fontFamily: Any?,
                     letterSpacing: Long, textDecoration: Any?, textAlign: Any?, lineHeight: Long, overflow: Int,
                     softWrap: Boolean, maxLines: Int, minLines: Int, style: Any?, composer: Any?, changed: Int,
                     changed1: Int, default: Int) {
        standin.Widgets.text(text, orNull(default, 1, modifier), if (default.bit(14)) Int.MAX_VALUE else maxLines)
    }

    @JvmStatic fun a(style: Any?, content: Any?, composer: Any?, changed: Int) = standin.Slots.call(content)
}
