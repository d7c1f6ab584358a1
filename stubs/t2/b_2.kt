// Stand-in (R8 name) for Compose's saver scope as ValidatedListSaver reads it: b the registry that says whether a
// value can be saved (none: every value can).
package t2

class b_2 {
    @JvmField var b: f_2? = null
}
