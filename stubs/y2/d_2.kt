// Stand-in (R8 name) for Compose UI's content capture manager (used as a type only).
package y2

class d_2
