// Stand-ins for made-up names of Material3 date-input parts: Item is the input format (displayPattern such as
// "dd.MM.yyyy"), Item0 a parsed date whose value is its year.
package material

class Item(@JvmField val displayPattern: String)

class Item0(@JvmField val value: Int)
