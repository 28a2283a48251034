package listeners;

import android.media.MediaPlayer;

/** Releases a player once its sound has finished. */
public class SoundCompletionListener implements MediaPlayer.OnCompletionListener {

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        // Each player plays one sound and is released here, so it must not be used again.
        mediaPlayer.release();
    }
}
