// Stand-in (R8 name) for CameraX's ImageProxy: its size and its image info (b: the timestamp).
package y;

public interface c0_2 extends AutoCloseable {
    int getWidth();

    int getHeight();

    Info y();

    interface Info {
        long b();
    }

    @Override
    void close();
}
