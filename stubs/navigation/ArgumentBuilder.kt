// Stand-ins for Navigation's NavArgumentBuilder and the argument it builds under made-up names, as app.core.ConfigBlock's
// argument blocks use them; androidx.navigation.NavArgumentBuilder (the engine's navArgument) is this builder.
package navigation

import androidx.navigation.NavType

open class ArgumentBuilder : o6.h_2() {
    val argument: Argument get() = Argument(a)

    @JvmName("putDefaultValue")
    fun setDefaultValue(value: Any?) = a(value)

    class Argument(private val arg: o6.h_2.Arg) {
        var type: NavType<*> get() = arg.c; set(v) { arg.c = v }
        var isNullable: Boolean get() = arg.a; set(v) { arg.a = v }
    }
}

object ArgumentTypes {
    @JvmField val argumentType: NavType<*> = NavType.StringType
}
