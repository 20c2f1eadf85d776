/*
 * Click handler for the video example's help rows. It starts KotlinCode from the adapter's
 * context, with the page name under "http" and the shown file title under "bar". The page is
 * selected by the fixed position.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import app.util.AppHelpers;

import com.meldatro.kotlinforandroidlearnbyexamples.alert.Video;
import com.meldatro.kotlinforandroidlearnbyexamples.kotlincode.KotlinCode;

public final class VideoHelpClickListener implements View.OnClickListener {
    public final Video.VideoAdapter video;
    public final int option;

    public VideoHelpClickListener(Video.VideoAdapter adapter, int position) {
        video = adapter;
        option = position;
    }

    @Override
    public final void onClick(View view) {
        // Only positions 0 (main activity code) and 1 (layout XML) start anything; other values
        // are ignored.
        if(option == 0) {
            Intent i = new Intent(video.context, KotlinCode.class);
            AppHelpers.putExtrasPair("http", "videomain.html", "bar", "MainActivity.kt", i);
            video.context.startActivity(i);
        }

        if(option == 1) {
            Intent i = new Intent(video.context, KotlinCode.class);
            AppHelpers.putExtrasPair("http", "videoxml.html", "bar", "activity_main.xml", i);
            video.context.startActivity(i);
        }
    }
}
