package g;

import androidx.activity.result.contract.ActivityResultContracts;

/** Stand-in for androidx.activity's PickVisualMedia.VideoOnly under its R8 name: a is the real object. */
public final class d_2 {
    public static final ActivityResultContracts.PickVisualMedia.VisualMediaType a = ActivityResultContracts.PickVisualMedia.VideoOnly.INSTANCE;

    private d_2() {
    }
}
