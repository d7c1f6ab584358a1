// Stand-in for R8 class o6.h_2 (Navigation NavArgumentBuilder): field a is the argument being built (c type,
// a nullable, b default value); a(v) sets the default value.
package o6;

public class h_2 {
    public static final class Arg {
        public androidx.navigation.NavType<?> c = androidx.navigation.NavType.StringType;
        public boolean a;
        public Object b;
        public boolean d;
    }

    public final Arg a = new Arg();

    public void a(Object defaultValue) { a.b = defaultValue; a.d = true; }
}
