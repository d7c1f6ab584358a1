// Stand-in for kotlin.text.Regex under its R8 name: a is its pattern.
package wc

class h_2(@JvmField val a: java.util.regex.Pattern)
