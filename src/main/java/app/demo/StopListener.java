/*
 * Stops playback for the music demo. The shared media player is stopped, reset and released, and
 * the demo's reference to it is cleared. The play button goes back to the play icon and is made
 * unclickable. When no player is set, nothing happens.
 */
package app.demo;

import android.media.MediaPlayer;
import android.view.View;
import android.widget.ImageView;

import app.ViewIds;
import com.meldatro.kotlinforandroidlearnbyexamples.R;
import com.meldatro.kotlinforandroidlearnbyexamples.demo.MusicDemo;

public final class StopListener implements View.OnClickListener {
    public final MusicDemo demo;

    public StopListener(MusicDemo demo) {
        this.demo = demo;
    }

    @Override
    public final void onClick(View view) {
        if (demo.getMediaPlayer() != null) {
            MediaPlayer player = demo.getMediaPlayer();
            if (player != null) {
                player.stop();
            }
            player = demo.getMediaPlayer();
            if (player != null) {
                player.reset();
            }
            player = demo.getMediaPlayer();
            if (player != null) {
                player.release();
            }
            // Clearing the reference after release means the play-pause listener returns early and
            // the seek bar listener skips seeking, rather than calling into a released player.
            demo.setMediaPlayer(null);
            ((ImageView) demo.getCachedView(ViewIds.play_song)).setImageResource(R.drawable.play_black);
            ImageView playSong = (ImageView) demo.getCachedView(ViewIds.play_song);
            // Play is made unclickable because PlayPauseListener has no player left to toggle.
            playSong.setClickable(false);
        }
    }
}
