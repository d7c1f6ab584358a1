// Stand-in for R8 class h4.f0_2 (Compose text's SpanStyle): f font family, c weight, d style, e synthesis.
package h4

class f0_2(@JvmField val f: l4.j_2?, @JvmField val c: l4.u_2?, @JvmField val d: l4.o_2?, @JvmField val e: l4.p_2?)
