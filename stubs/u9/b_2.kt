// Stand-in (R8 name) for the value a merged mapping lambda hands back (used as a type only).
package u9

interface b_2
