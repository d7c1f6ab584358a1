// Stand-in (R8 name) for kotlinx-datetime's digit-run format part: b() names what it parses (be.n_2 case 16's
// message).
package qd

interface f_2 {
    fun b(): String
}
