// Stand-in for ktor's list of headers whose values are written one by one instead of joined.
package headerrules

object HeaderRules {
    val unjoinedHeaders: Set<String> = setOf("Set-Cookie")
}
