// Stand-in (R8 name) for a ktor HTTP request's data as ActionDispatcher 10 hands it on (only passed).
package eb

open class d_2
