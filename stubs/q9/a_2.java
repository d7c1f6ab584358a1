package q9;

/** Stand-in for kotlin's lazy(initializer) (LazyKt) under its R8 name, as app.core's preference and client holders call it (n);
 *  e is coerceIn(Float) as ToggleCallbackLambda calls it. */
public final class a_2 {
    /** The "open in new" icon, built once by ScreenActionHandler and kept here (R8 merged that cache into this class). */
    public static j3.f_2 a;

    private a_2() {
    }

    public static float e(float value, float min, float max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }

    public static yb.o_2 n(nc.a_2 initializer) {
        kotlin.Lazy<Object> lazy = kotlin.LazyKt.lazy(initializer);
        return new yb.o_2() {
            @Override
            public Object getValue() {
                return lazy.getValue();
            }

            @Override
            public boolean isInitialized() {
                return lazy.isInitialized();
            }
        };
    }

    /** Regex.find from [from] on the matcher's pattern (be.n_2 case 24), by the real kotlin.text.Regex. */
    public static wc.MatcherMatch a(java.util.regex.Matcher matcher, int from, CharSequence input) {
        kotlin.text.MatchResult match = new kotlin.text.Regex(matcher.pattern()).find(input, from);
        return match == null ? null : new wc.MatcherMatch(match);
    }

    /** coerceIn for ints. */
    public static int f(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }
}
