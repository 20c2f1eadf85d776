/*
 * Toggles the music demo's shared media player from the play button. If the player is playing, it
 * is paused and the button shows the play icon. If it is not playing, the button shows the pause
 * icon and the player starts. The player is held by the demo, so this listener, the stop listener
 * and the seek bar listener all act on the same instance, and each reads it again from the demo.
 */
package app.demo;

import android.media.MediaPlayer;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import app.ViewIds;
import com.meldatro.kotlinforandroidlearnbyexamples.R;
import com.meldatro.kotlinforandroidlearnbyexamples.demo.MusicDemo;

public final class PlayPauseListener implements View.OnClickListener {
    public final MusicDemo demo;
    /**
     * Content uri used only when a new player has to be created from it.
     */
    public final Uri uri;

    public PlayPauseListener(MusicDemo demo, Uri uri) {
        this.demo = demo;
        this.uri = uri;
    }

    @Override
    public final void onClick(View view) {
        // Does nothing when no player is set, as when the tapped song could not be prepared.
        MediaPlayer player = demo.getMediaPlayer();
        if (player == null) {
            return;
        }
        if (player.isPlaying()) {
            if (demo.getMediaPlayer() != null) {
                demo.getMediaPlayer().pause();
            }
            ((ImageView) demo.getCachedView(ViewIds.play_song)).setImageResource(R.drawable.play_black);
        } else {
            if (demo.getMediaPlayer() == null) {
                demo.setMediaPlayer(MediaPlayer.create(demo, uri));
                demo.startSeekBarUpdates();
            }
            ((ImageView) demo.getCachedView(ViewIds.play_song)).setImageResource(R.drawable.pause);
            if (demo.getMediaPlayer() != null) {
                demo.getMediaPlayer().start();
            }
        }
    }
}
