/*
 * Records a video with the system camera app and plays it back in place. A button sends a capture
 * intent with request code 1; onActivityResult, on RESULT_OK for that code, loads the returned URI
 * into the VideoView, attaches playback controls and starts playing. Views come from
 * findCachedView, a map from view id to view built on first use.
 */
package com.meldatro.kotlinforandroidlearnbyexamples.demo;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Button;
import android.widget.MediaController;
import android.widget.VideoView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.meldatro.kotlinforandroidlearnbyexamples.R;

import app.res.ids.ViewIds;

import java.util.HashMap;

public final class Video extends AppCompatActivity {
        public HashMap viewCache;

        public View findCachedView(int id) {
        if (this.viewCache == null) {
        this.viewCache = new HashMap();
    }

        View view = (View)this.viewCache.get(id);
        if (view == null) {
        view = this.findViewById(id);
        this.viewCache.put(id, view);
    }

        return view;
    }

        @Override
        public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_video);
        ActionBar actionBar = this.getSupportActionBar();
        if (actionBar != null) {
        actionBar.setTitle("");
    }

        ((Button)this.findCachedView(ViewIds.capture_video)).setOnClickListener(new View.OnClickListener() {
        @Override
        public final void onClick(View it) {
        // Request code 1 must match the check in onActivityResult.
        Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        Video.this.startActivityForResult(intent, 1);
    }
    });
    }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any other request code, or a cancelled capture, skips playback but still reaches the
        // super call below.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
        // Stays null when no result intent came back, and that null is what setVideoURI receives.
        Uri videoUri = null;
        if (data != null) {
        videoUri = data.getData();
    }

        ((VideoView)this.findCachedView(ViewIds.videoview)).setVideoURI(videoUri);
        ((VideoView)this.findCachedView(ViewIds.videoview)).setMediaController(new MediaController(this));
        ((VideoView)this.findCachedView(ViewIds.videoview)).requestFocus();
        ((VideoView)this.findCachedView(ViewIds.videoview)).start();
    }

        // Runs for every result, matched or not, after any playback setup above.
        super.onActivityResult(requestCode, resultCode, data);
    }
}
