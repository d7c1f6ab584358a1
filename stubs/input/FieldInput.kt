// Stand-in for the text-input parts HomeCoroutine's library kinds (16, 17) reach; the app starts neither.
package input

/** A field's text and its packed selection range. */
class TextValue(val text: String, val selection: Long)

/** Maps offsets in the original text to the shown (transformed) text. */
fun interface OffsetMapper { fun toTransformed(offset: Int): Int }

/** The platform's text input service. */
interface TextInputGateway

/** The keyboard options of a field. */
class KeyboardSettings(val singleLine: Boolean)
