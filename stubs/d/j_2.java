package d;

import androidx.activity.result.ActivityResultLauncher;

/**
 * Stand-in for androidx.activity.compose's ManagedActivityResultLauncher under its R8 name: a(input) launches, a media
 * request under its R8 name (f.l_2) going out as the real PickVisualMediaRequest.
 */
public abstract class j_2 extends ActivityResultLauncher<Object> {
    public void a(Object input) {
        launch(input instanceof f.l_2 ? ((f.l_2) input).toRequest() : input);
    }
}
