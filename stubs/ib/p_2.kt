// Stand-in for R8 class ib.p_2 (Kotlin's synchronized lazy value): joined to the stdlib's lazy.
package ib

class p_2(initializer: nc.a_2) : Lazy<Any?> by lazy({ initializer.invoke() })
