// Stand-in for R8 class c2.t1_2 (Material 3 ColorScheme): colours as ARGB longs in M3 order (a primary ...
// s onSurfaceVariant, w error ...). androidx.compose.material3.ColorScheme extends it with the readable names.
package c2;

/**
 * Holds the scheme's 49 colours as public, writable long fields that nothing else guards; the
 * first constructor fills them in parameter order, and the second copies each field from another
 * scheme, so later changes to either scheme leave the other as it was.
 */
public class t1_2 implements material.ColorScheme {
    public long a;
    public long b;
    public long c;
    public long d;
    public long e;
    public long f;
    public long g;
    public long h;
    public long i;
    public long j;
    public long k;
    public long l;
    public long m;
    public long n;
    public long o;
    public long p;
    public long q;
    public long r;
    public long s;
    public long t;
    public long u;
    public long v;
    public long w;
    public long x;
    public long y;
    public long z;
    public long A;
    public long B;
    public long C;
    public long D;
    public long E;
    public long F;
    public long G;
    public long H;
    public long I;
    public long J;
    public long K;
    public long L;
    public long M;
    public long N;
    public long O;
    public long P;
    public long Q;
    public long R;
    public long S;
    public long T;
    public long U;
    public long V;
    public long W;

    public t1_2(long a, long b, long c, long d, long e, long f, long g, long h, long i, long j, long k, long l, long m, long n, long o, long p, long q, long r, long s, long t, long u, long v, long w, long x, long y, long z, long A, long B, long C, long D, long E, long F, long G, long H, long I, long J, long K, long L, long M, long N, long O, long P, long Q, long R, long S, long T, long U, long V, long W) {
        this.a = a; this.b = b; this.c = c; this.d = d; this.e = e; this.f = f; this.g = g; this.h = h; this.i = i; this.j = j; this.k = k; this.l = l; this.m = m; this.n = n; this.o = o; this.p = p; this.q = q; this.r = r; this.s = s; this.t = t; this.u = u; this.v = v; this.w = w; this.x = x; this.y = y; this.z = z; this.A = A; this.B = B; this.C = C; this.D = D; this.E = E; this.F = F; this.G = G; this.H = H; this.I = I; this.J = J; this.K = K; this.L = L; this.M = M; this.N = N; this.O = O; this.P = P; this.Q = Q; this.R = R; this.S = S; this.T = T; this.U = U; this.V = V; this.W = W;
    }

    public t1_2(t1_2 o) {
        this.a = o.a; this.b = o.b; this.c = o.c; this.d = o.d; this.e = o.e; this.f = o.f; this.g = o.g; this.h = o.h; this.i = o.i; this.j = o.j; this.k = o.k; this.l = o.l; this.m = o.m; this.n = o.n; this.o = o.o; this.p = o.p; this.q = o.q; this.r = o.r; this.s = o.s; this.t = o.t; this.u = o.u; this.v = o.v; this.w = o.w; this.x = o.x; this.y = o.y; this.z = o.z; this.A = o.A; this.B = o.B; this.C = o.C; this.D = o.D; this.E = o.E; this.F = o.F; this.G = o.G; this.H = o.H; this.I = o.I; this.J = o.J; this.K = o.K; this.L = o.L; this.M = o.M; this.N = o.N; this.O = o.O; this.P = o.P; this.Q = o.Q; this.R = o.R; this.S = o.S; this.T = o.T; this.U = o.U; this.V = o.V; this.W = o.W;
    }
}
