/*
 * Moves the demo's media player to the spot the user drags the seek bar to.
 */
package app.demo;

import android.media.MediaPlayer;
import android.widget.SeekBar;

import com.meldatro.kotlinforandroidlearnbyexamples.demo.MusicDemo;

public final class SeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final MusicDemo demo;

    public SeekBarListener(MusicDemo demo) {
        this.demo = demo;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromTouch) {
        // Progress changes made by code arrive with fromTouch false and are skipped, so only user
        // drags seek. Progress is passed straight to seekTo, in the player's own time units.
        if (fromTouch) {
            MediaPlayer player = demo.getMediaPlayer();
            if (player != null) {
                player.seekTo(progress);
            }
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {}

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {}
}
