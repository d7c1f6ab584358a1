package yb;

/** Stand-in for kotlin.Unit under its R8 name; {@code a} is the real kotlin.Unit.INSTANCE. */
public interface z_2 {
    z_2 a = Holder.unit();

    final class Holder {
        z_2 value;

        static z_2 unit() {
            Holder holder = new Holder();
            Retype.put(holder, "value", kotlin.Unit.INSTANCE);
            return holder.value;
        }
    }
}
