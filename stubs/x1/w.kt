// Stand-in for R8 enum x1.w (the text widget type a TextClassifier session is made for): edit text, then text view.
package x1

enum class w { a, b }
