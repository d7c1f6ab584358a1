// Stand-in for R8 class j8.e_2 (OkHttp's DiskLruCache) with the members its cleanup task (EffectRunner 2) reads: the
// lock U, initialized Z, closed a0, the redundant-operation count W, the failure flags b0_3 and c0 and the journal
// writer X. This build keeps no HTTP disk cache, so there is nothing to trim (R) or rebuild (T).
package j8;

public class e_2 {
    public final Object U = new Object();
    public boolean Z;
    public boolean a0;
    public boolean b0_3;
    public boolean c0;
    public int W;
    public okio.BufferedSink X;

    public void R() {
    }

    public void T() {
    }
}
