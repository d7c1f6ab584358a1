/*
 * Releases each MediaPlayer once its playback completes, freeing its resources.
 */
package app.core;

import android.media.MediaPlayer;

public final class ReleasePlayerListener implements MediaPlayer.OnCompletionListener {

    @Override
    public final void onCompletion(MediaPlayer it) {
        it.release();
    }
}
