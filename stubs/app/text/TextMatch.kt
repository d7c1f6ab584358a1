// Stand-in for a regex match under a made-up name: the input it was found in.
package app.text

class TextMatch(@JvmField val input: CharSequence)
