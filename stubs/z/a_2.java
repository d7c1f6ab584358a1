// Stand-in (R8 name) for CameraX's capture-node outputs: a the primary output, b the optional secondary; each output
// has a(), and e, the future that settles when it is done.
package z;

public final class a_2 {
    public final Output a;
    public final Output b;

    public a_2(Output a, Output b) {
        this.a = a;
        this.b = b;
    }

    public abstract static class Output {
        public final Object e;

        public Output(Object e) {
            this.e = e;
        }

        public abstract void a();
    }
}
