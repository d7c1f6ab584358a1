// Stand-in for R8 class c2.ob_2 (Material 3 Typography): 15 text styles in M3 order (a displayLarge ... l bodySmall
// ... o labelSmall) and their 15 emphasized twins. androidx.compose.material3.Typography extends it.
package c2;

/**
 * The thirty styles are public, reassignable fields in this stub, unlike Material 3's Typography,
 * whose styles are read-only properties.
 */
public class ob_2 implements material.Typography {
    public h4.n0_2 a;
    public h4.n0_2 b;
    public h4.n0_2 c;
    public h4.n0_2 d;
    public h4.n0_2 e;
    public h4.n0_2 f;
    public h4.n0_2 g;
    public h4.n0_2 h;
    public h4.n0_2 i;
    public h4.n0_2 j;
    public h4.n0_2 k;
    public h4.n0_2 l;
    public h4.n0_2 m;
    public h4.n0_2 n;
    public h4.n0_2 o;
    public h4.n0_2 p;
    public h4.n0_2 q;
    public h4.n0_2 r;
    public h4.n0_2 s;
    public h4.n0_2 t;
    public h4.n0_2 u;
    public h4.n0_2 v;
    public h4.n0_2 w;
    public h4.n0_2 x;
    public h4.n0_2 y;
    public h4.n0_2 z;
    public h4.n0_2 A;
    public h4.n0_2 B;
    public h4.n0_2 C;
    public h4.n0_2 D;

    public ob_2(h4.n0_2 a, h4.n0_2 b, h4.n0_2 c, h4.n0_2 d, h4.n0_2 e, h4.n0_2 f, h4.n0_2 g, h4.n0_2 h, h4.n0_2 i, h4.n0_2 j, h4.n0_2 k, h4.n0_2 l, h4.n0_2 m, h4.n0_2 n, h4.n0_2 o, h4.n0_2 p, h4.n0_2 q, h4.n0_2 r, h4.n0_2 s, h4.n0_2 t, h4.n0_2 u, h4.n0_2 v, h4.n0_2 w, h4.n0_2 x, h4.n0_2 y, h4.n0_2 z, h4.n0_2 A, h4.n0_2 B, h4.n0_2 C, h4.n0_2 D) {
        this.a = a; this.b = b; this.c = c; this.d = d; this.e = e; this.f = f; this.g = g; this.h = h; this.i = i; this.j = j; this.k = k; this.l = l; this.m = m; this.n = n; this.o = o; this.p = p; this.q = q; this.r = r; this.s = s; this.t = t; this.u = u; this.v = v; this.w = w; this.x = x; this.y = y; this.z = z; this.A = A; this.B = B; this.C = C; this.D = D;
    }

    /** The library's defaults constructor: the nine given styles where not null, M3 defaults elsewhere. */
    public ob_2(h4.n0_2 a, h4.n0_2 b, h4.n0_2 c, h4.n0_2 d, h4.n0_2 e, h4.n0_2 f, h4.n0_2 g, h4.n0_2 h, h4.n0_2 i, int mask) {
        // In this stub the mask is never read. Only a through i can replace a default, and only
        // when not null, unlike Kotlin's default-argument constructors, which choose defaults by
        // the mask bits.
        this(androidx.compose.material3.Defaults.typography());
        if (a != null) this.a = a; if (b != null) this.b = b; if (c != null) this.c = c; if (d != null) this.d = d;
        if (e != null) this.e = e; if (f != null) this.f = f; if (g != null) this.g = g; if (h != null) this.h = h;
        if (i != null) this.i = i;
    }

    public ob_2(ob_2 o) {
        this.a = o.a; this.b = o.b; this.c = o.c; this.d = o.d; this.e = o.e; this.f = o.f; this.g = o.g; this.h = o.h; this.i = o.i; this.j = o.j; this.k = o.k; this.l = o.l; this.m = o.m; this.n = o.n; this.o = o.o; this.p = o.p; this.q = o.q; this.r = o.r; this.s = o.s; this.t = o.t; this.u = o.u; this.v = o.v; this.w = o.w; this.x = o.x; this.y = o.y; this.z = o.z; this.A = o.A; this.B = o.B; this.C = o.C; this.D = o.D;
    }
}
