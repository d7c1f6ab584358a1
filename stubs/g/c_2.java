package g;

import androidx.activity.result.contract.ActivityResultContracts;

/** Stand-in for androidx.activity's PickVisualMedia.ImageOnly under its R8 name: a is the real object. */
public final class c_2 {
    public static final ActivityResultContracts.PickVisualMedia.VisualMediaType a = ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE;

    private c_2() {
    }
}
