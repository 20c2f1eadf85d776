/*
 * Lists the audio tracks in the device's media store and plays the one the user taps, with a seek
 * bar that follows playback. onCreate calls checkPermission, which either asks for storage read
 * access or calls loadSongs at once; a later grant also leads to loadSongs. Tapping a row replaces
 * any current player, starts the seek bar loop and wires the playback controls. The adapter, the
 * seek bar loop and the back and destroy paths share the mediaPlayer field.
 */
package com.meldatro.kotlinforandroidlearnbyexamples.demo;

import android.content.ContentResolver;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import app.demo.PlayPauseListener;
import app.demo.SeekBarListener;
import app.demo.Song;
import app.demo.StopListener;

import app.ViewIds;

import com.meldatro.kotlinforandroidlearnbyexamples.R;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.HashMap;

public final class MusicDemo extends AppCompatActivity {
    /**
     * Tags the permission request so that onRequestPermissionsResult can tell its own answer
     * apart; both places use this field.
     */
    public final int permissionRequestCode = 123;
    /**
     * loadSongs appends to this list, and SongAdapter holds the same list object, not a copy.
     */
    public ArrayList<Song> songs = new ArrayList<>();
    /**
     * Null before the first tap and after back or destroy releases the player.
     */
    public MediaPlayer mediaPlayer;
    public SongAdapter songAdapter;
    public HashMap viewCache;

    public final MediaPlayer getMediaPlayer() {
        return this.mediaPlayer;
    }

    public final void setMediaPlayer(MediaPlayer mediaPlayer) {
        this.mediaPlayer = mediaPlayer;
    }

    public View getCachedView(int id) {
        if (this.viewCache == null)
            this.viewCache = new HashMap();
        View view = (View) this.viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            this.viewCache.put(id, view);
        }
        return view;
    }

    public void onBackPressed() {
        // Stops, resets and releases the player in that order, then clears the field so no
        // released player stays reachable; finish then closes the screen.
        if (this.mediaPlayer != null) {
            if (this.mediaPlayer != null)
                this.mediaPlayer.stop();
            if (this.mediaPlayer != null)
                this.mediaPlayer.reset();
            if (this.mediaPlayer != null)
                this.mediaPlayer.release();
            this.mediaPlayer = null;
        }
        finish();
    }

    /**
     * A screen that goes any other way (rotation, the system) releases its player here.
     */
    public void onDestroy() {
        // Clearing the field also ends a seek bar loop that is still posted, because its next run
        // finds no player and does not post itself again.
        if (this.mediaPlayer != null) {
            this.mediaPlayer.release();
            this.mediaPlayer = null;
        }
        super.onDestroy();
    }

    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_music_demo);
        checkPermission();
    }

    public final void checkPermission() {
        // Before API 23 permissions are granted at install, so loading starts at once. From API
        // 23, a missing grant (0 means granted) sends a request and returns, and the result
        // callback calls loadSongs.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(this, "android.permission.READ_EXTERNAL_STORAGE") != 0) {
                String[] array = new String[]{"android.permission.READ_EXTERNAL_STORAGE"};
                requestPermissions(array, this.permissionRequestCode);
                return;
            }
        }
        loadSongs();
    }


    public final void loadSongs() {
        Uri uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        ContentResolver cr = getContentResolver();
        // The selection keeps only rows flagged as music; a null cursor skips both loading and
        // adapter setup.
        Cursor cursor = cr.query(uri, null, "is_music!=0", null, null);
        if (cursor != null) {
            // Each row's file path, artist and display name become a Song. A null column value
            // makes its Kotlin check throw, and an empty result still installs an adapter over an
            // empty list.
            if (cursor.moveToFirst()) {
                do {
                    String songPath = cursor.getString(cursor.getColumnIndex("_data"));
                    String songArtist = cursor.getString(cursor.getColumnIndex("artist"));
                    String songName = cursor.getString(cursor.getColumnIndex("_display_name"));
                    Intrinsics.checkExpressionValueIsNotNull(songName, "name");
                    Intrinsics.checkExpressionValueIsNotNull(songArtist, "author");
                    Intrinsics.checkExpressionValueIsNotNull(songPath, "url");
                    this.songs.add(new Song(songName, songArtist, songPath));
                } while (cursor.moveToNext());
            }
            cursor.close();
            songAdapter = new SongAdapter(this, this.songs);
            ListView listView = (ListView) this.getCachedView(ViewIds.mylist);
            Intrinsics.checkExpressionValueIsNotNull(listView, "mylist");
            listView.setAdapter(songAdapter);
        }
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (permissions == null)
            Intrinsics.checkParameterIsNotNull(null, "permissions");
        if (grantResults == null)
            Intrinsics.checkParameterIsNotNull(null, "grantResults");
        // Only answers for permissionRequestCode are handled here. A grant loads the songs; a
        // denial, or the empty arrays of a cancelled request, shows a toast. Any other code goes
        // to the superclass.
        if (requestCode == this.permissionRequestCode)
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
                loadSongs();
            else
                Toast.makeText(this, "permission denied", Toast.LENGTH_SHORT).show();
        else
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }


    public final void startSeekBarUpdates() {
        SeekBar seekBar = (SeekBar) this.getCachedView(ViewIds.seekbar);
        Intrinsics.checkExpressionValueIsNotNull(seekBar, "seekbar");
        // The bar's maximum is the track length in ms, the same unit as getCurrentPosition. The
        // updater runs on a Handler bound to the calling thread's looper, which is the UI thread
        // when a row click calls this.
        MediaPlayer mediaPlayer = this.mediaPlayer;
        if (mediaPlayer != null) {
            seekBar.setMax(mediaPlayer.getDuration());
            Handler handler = new Handler();

            Runnable seekBarUpdater = new Runnable() {
                public void run() {
                    try {
                        SeekBar seekBar = (SeekBar) getCachedView(ViewIds.seekbar);
                        Intrinsics.checkExpressionValueIsNotNull(seekBar, "seekbar");
                        MediaPlayer mediaPlayer = getMediaPlayer();

                        if (mediaPlayer != null) {
                            seekBar.setProgress(mediaPlayer.getCurrentPosition());
                            // The runnable posts itself again every second while a player exists.
                            // Example: 65 s into a 200 s track, max is 200000 and progress is
                            // 65000.
                            handler.postDelayed(this, 1000L);
                        } else {
                            Intrinsics.throwNpe();
                        }

                    } catch (Exception e) {
                        // throwNpe lands here when the player is gone, as does any exception the
                        // player throws. The bar resets to 0 and nothing is posted again, which
                        // ends the loop.
                        SeekBar seekBar = (SeekBar) getCachedView(ViewIds.seekbar);
                        Intrinsics.checkExpressionValueIsNotNull(seekBar, "seekbar");
                        seekBar.setProgress(0);
                    }

                }

            };

            handler.postDelayed(seekBarUpdater, 0L);

        } else {
            // With no player, the exception goes to the caller; the row listener only calls this
            // method after a non-null check.
            Intrinsics.throwNpe();
        }
    }

    public static final class SongAdapter extends BaseAdapter {
        public ArrayList<Song> songs;
        public final MusicDemo musicDemo;

        public SongAdapter(MusicDemo musicDemo, ArrayList songlist) {
            super();
            if (songlist == null)
                Intrinsics.checkParameterIsNotNull(null, "songlist");
            this.musicDemo = musicDemo;
            this.songs = new ArrayList<>();
            // The adapter keeps the activity's own list rather than the empty one created on the
            // line above.
            this.songs = songlist;
        }

        public int getCount() {
            return this.songs.size();
        }

        public Object getItem(int i) {
            Object item = this.songs.get(i);
            Intrinsics.checkExpressionValueIsNotNull(item, "this.songlist[position]");
            return item;
        }

        public long getItemId(int i) {
            return i;
        }

        public View getView(int i, View convertView, ViewGroup parent) {
            LayoutInflater inflater = this.musicDemo.getLayoutInflater();
            // A new row is inflated on every call instead of reusing convertView; with a null
            // parent, the row root's layout parameters are not applied.
            View myView = inflater.inflate(R.layout.song_row, null);
            Object item = this.songs.get(i);
            Intrinsics.checkExpressionValueIsNotNull(item, "this.songlist[position]");
            Song song = (Song) item;
            Intrinsics.checkExpressionValueIsNotNull(myView, "myView");
            TextView nameTV = (TextView) myView.findViewById(ViewIds.song_name);
            Intrinsics.checkExpressionValueIsNotNull(nameTV, "myView.song_name");
            nameTV.setText(song.songName);
            TextView artistTV = (TextView) myView.findViewById(ViewIds.song_author);
            Intrinsics.checkExpressionValueIsNotNull(artistTV, "myView.song_author");
            artistTV.setText(song.artist);
            myView.setOnClickListener(new View.OnClickListener() {
                public final void onClick(View view) {
                    // Parses the stored path of this row's song; the same Uri goes to the new
                    // player and to PlayPauseListener below.
                    final Uri uri = Uri.parse(song.uri);
                    Intrinsics.checkExpressionValueIsNotNull(uri, "Uri.parse(this)");
                    MediaPlayer mediaPlayer = musicDemo.getMediaPlayer();
                    MediaPlayer player;
                    // MediaPlayer.create returns null when the URI cannot be prepared, which is
                    // why the seek bar and start are only reached after a null check.
                    if (mediaPlayer == null) {
                        musicDemo.setMediaPlayer(MediaPlayer.create(musicDemo, uri));
                        if (musicDemo.getMediaPlayer() != null)
                            musicDemo.startSeekBarUpdates();
                        player = musicDemo.getMediaPlayer();
                        if (player != null)
                            player.start();
                    } else {
                        // The existing player is stopped, reset and released before the new
                        // track's player is created, so the field holds at most one player at a
                        // time.
                        mediaPlayer.stop();
                        player = musicDemo.getMediaPlayer();
                        if (player != null)
                            player.reset();
                        player = musicDemo.getMediaPlayer();
                        if (player != null)
                            player.release();
                        // Clearing the field first means a failed create leaves it null rather
                        // than pointing at the released player.
                        musicDemo.setMediaPlayer(null);
                        musicDemo.setMediaPlayer(MediaPlayer.create(musicDemo, uri));
                        if (musicDemo.getMediaPlayer() != null)
                            musicDemo.startSeekBarUpdates();
                        player = musicDemo.getMediaPlayer();
                        if (player != null)
                            player.start();
                    }
                    ((ImageView) musicDemo.getCachedView(ViewIds.play_song)).setImageResource(R.drawable.pause);
                    ((ImageView) musicDemo.getCachedView(ViewIds.play_song)).setOnClickListener(new PlayPauseListener(musicDemo, uri));
                    ((ImageView) musicDemo.getCachedView(ViewIds.stop)).setOnClickListener(new StopListener(musicDemo));
                    ((SeekBar) musicDemo.getCachedView(ViewIds.seekbar)).setOnSeekBarChangeListener(new SeekBarListener(musicDemo));
                }

            });
            return myView;
        }

    }
}
