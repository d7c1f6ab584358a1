package f;

import androidx.activity.result.ActivityResultLauncher;

/** Stand-in for androidx.activity's ActivityResultLauncher under its R8 name: b() unregisters it. */
public abstract class h_2 extends ActivityResultLauncher<Object> {
    public void b() {
        unregister();
    }
}
