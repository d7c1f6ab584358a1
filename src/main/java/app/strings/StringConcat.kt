package app.strings

/** String concatenation in the compiled form app.core.HomeContentLambda calls. */
object StringConcat {
    @JvmStatic fun concat3(first: String?, second: String?, third: String?): String = "$first$second$third"
}
