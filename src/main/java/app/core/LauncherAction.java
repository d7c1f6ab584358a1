/*
 * Fires one launcher request chosen by throwInvokeOnElse, passing a request object, an array of
 * MIME types, a single permission or an array of permissions to the same j_2 launcher, then
 * returns z_2.a. Values 0 and 1 differ only in the constant stored in the request, and any value
 * above 6 asks for audio recording.
 */
package app.core;

import android.os.Build;

import d.j_2;

import f.l_2;

import g.c_2;
import g.d_2;

import nc.a_2;

import yb.z_2;

public final class LauncherAction implements a_2 {

    public final int throwInvokeOnElse;
    public final j_2 launcher;

    public LauncherAction(j_2 launcher, int throwInvokeOnElse) {
        this.throwInvokeOnElse = throwInvokeOnElse;
        this.launcher = launcher;
    }

    @Override
    public final Object invoke() {
        switch (throwInvokeOnElse) {
            case 0: {
                l_2 request = new l_2();
                request.a = c_2.a;
                launcher.a(request);
                break;
            }
            case 1: {
                l_2 request = new l_2();
                request.a = d_2.a;
                launcher.a(request);
                break;
            }
            case 2: {
                // The wildcard matches any MIME type, so any file can be picked.
                String[] types = {"*/*"};
                launcher.a(types);
                break;
            }
            case 3: {
                // Image read permissions depend on the platform version.
                int sdk = Build.VERSION.SDK_INT;
                // For example, SDK 33 asks only for READ_MEDIA_IMAGES, SDK 34 and later also ask
                // for the user-selected visual media permission, and anything below 33 falls back
                // to READ_EXTERNAL_STORAGE.
                String[] permissions = sdk >= 34
                        ? new String[]{"android.permission.READ_MEDIA_IMAGES",
                        "android.permission.READ_MEDIA_VISUAL_USER_SELECTED"}
                        : sdk >= 33 ? new String[]{"android.permission.READ_MEDIA_IMAGES"}
                        : new String[]{"android.permission.READ_EXTERNAL_STORAGE"};
                launcher.a(permissions);
                break;
            }
            case 4:
                launcher.a("android.permission.CAMERA");
                break;
            case 5: {
                String[] permissions = {"android.permission.ACCESS_FINE_LOCATION",
                        "android.permission.ACCESS_COARSE_LOCATION"};
                launcher.a(permissions);
                break;
            }
            case 6: {
                // JSON is listed first with a wildcard after it, so files of other types still
                // match.
                String[] types = {"application/json", "*/*"};
                launcher.a(types);
                break;
            }
            default:
                launcher.a("android.permission.RECORD_AUDIO");
                break;
        }
        return z_2.a;
    }
}
