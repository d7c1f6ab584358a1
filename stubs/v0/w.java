// Stand-in for R8 class v0.w (Compose animation-core's easing curves): b the standard curve (FastOutSlowIn, the cubic
// Bézier through (0.4, 0) and (0.2, 1)); c(fraction) maps a fraction along it.
package v0;

public final class w {
    public static final w b = new w(0.4f, 0.0f, 0.2f, 1.0f);

    private final float x1, y1, x2, y2;

    public w(float x1, float y1, float x2, float y2) {
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
    }

    private static float bezier(float p1, float p2, float t) {
        float u = 1 - t;
        return 3 * u * u * t * p1 + 3 * u * t * t * p2 + t * t * t;
    }

    public float c(float fraction) {
        if (fraction <= 0f || fraction >= 1f) return Math.max(0f, Math.min(1f, fraction));
        float low = 0f, high = 1f, t = fraction;
        for (int i = 0; i < 30; i++) {
            t = (low + high) / 2;
            if (bezier(x1, x2, t) < fraction) low = t; else high = t;
        }
        return bezier(y1, y2, t);
    }
}
