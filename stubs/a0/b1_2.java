// Stand-in (R8 name) for CameraX's ImageReaderProxy: size, format, surface, the images it hands out and its listener.
package a0;

import android.view.Surface;
import java.util.concurrent.Executor;

public interface b1_2 extends app.adapter.b1_2 {
    int getWidth();

    int getHeight();

    int b();

    int i();

    Surface getSurface();

    @Override
    y.c0_2 a();

    y.c0_2 j();

    void close();

    void d();

    void e(app.adapter.a1_2 listener, Executor executor);
}
