/*
 * Click handler bound to one row of the music example's code list. The constructor stores the
 * adapter and the row index. On a click, onClick maps the index to a fixed pair of page name and
 * file title, adds both as extras to an intent for KotlinCode and starts it from the adapter's
 * context. The listener holds no other state, so each click repeats the same launch.
 */
package app.listeners2;

import android.content.Intent;
import android.view.View;

import app.util.AppHelpers;
import com.meldatro.kotlinforandroidlearnbyexamples.kotlincode.KotlinCode;
import com.meldatro.kotlinforandroidlearnbyexamples.main.Music;

/**
 * Opens the code viewer for one of five source files of the music player example; the row index
 * picks the file.
 */
public final class MusicCodeListener implements View.OnClickListener {
    /**
     * Only its context is read, as the intent's source and to start the viewer.
     */
    public final Music.MusicAdapter host;
    /**
     * Row index fixed at construction. Indexes 0 to 4 map in order to MainActivity.kt,
     * activity_main.xml, SongModel.kt, song_row.xml and AndroidManifest.xml.
     */
    public final int index;
    @Override
    public final void onClick(View v) {
        // The index is final, so at most one branch runs; values outside 0 to 4 open nothing.
        if(index==0) {
            Intent intent = new Intent(host.context, KotlinCode.class);
            // Each branch passes the page name under "http" and the file title under "bar", then
            // starts the viewer.
            AppHelpers.putExtrasPair("http", "musicmain.html", "bar", "MainActivity.kt", intent);
            host.context.startActivity(intent);
        }
        if(index==1) {
            Intent intent = new Intent(host.context, KotlinCode.class);
            AppHelpers.putExtrasPair("http", "musicxml.html", "bar", "activity_main.xml", intent);
            host.context.startActivity(intent);
        }
        if(index==2) {
            Intent intent = new Intent(host.context, KotlinCode.class);
            AppHelpers.putExtrasPair("http", "songmodel.html", "bar", "SongModel.kt", intent);
            host.context.startActivity(intent);
        }
        if(index==3) {
            Intent intent = new Intent(host.context, KotlinCode.class);
            AppHelpers.putExtrasPair("http", "songrow.html", "bar", "song_row.xml", intent);
            host.context.startActivity(intent);
        }
        if(index==4) {
            Intent intent = new Intent(host.context, KotlinCode.class);
            AppHelpers.putExtrasPair("http", "musicmanifest.html", "bar", "AndroidManifest.xml", intent);
            host.context.startActivity(intent);
        }
    }
    /**
     * Both values are stored as given with no checks, so a null host fails only when a matching
     * row is clicked.
     */
    public MusicCodeListener(Music.MusicAdapter host, int index) {
        super();
        this.host = host;
        this.index = index;
    }
}
