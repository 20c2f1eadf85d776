package com.meldatro.kotlinforandroidlearnbyexamples.demo;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.MediaController;
import android.widget.VideoView;


import com.meldatro.kotlinforandroidlearnbyexamples.R;

import app.res.ids.ViewIds;

import java.util.HashMap;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

public final class Video extends AppCompatActivity {
        public HashMap _$_findViewCache;

        public View _$_findCachedViewById(int id) {
        if (this._$_findViewCache == null) {
        this._$_findViewCache = new HashMap();
    }

        View view = (View)this._$_findViewCache.get(id);
        if (view == null) {
        view = this.findViewById(id);
        this._$_findViewCache.put(id, view);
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

        ((Button)this._$_findCachedViewById(ViewIds.capture_video)).setOnClickListener(new View.OnClickListener() {
        @Override
        public final void onClick(View it) {
        // This is MediaStore.ACTION_VIDEO_CAPTURE. Request code 1 must match the check in
        // onActivityResult.
        Intent intent = new Intent("android.media.action.VIDEO_CAPTURE");
        Video.this.startActivityForResult(intent, 1);
    }
    });
    }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // -1 is RESULT_OK
        if (requestCode == 1 && resultCode == -1) {
        // The returned Intent may be null, and then the URI stays null.
        Uri videouri = null;
        if (data != null) {
        videouri = data.getData();
    }

        ((VideoView)this._$_findCachedViewById(ViewIds.videoview)).setVideoURI(videouri);
        ((VideoView)this._$_findCachedViewById(ViewIds.videoview)).setMediaController(new MediaController(this));
        ((VideoView)this._$_findCachedViewById(ViewIds.videoview)).requestFocus();
        ((VideoView)this._$_findCachedViewById(ViewIds.videoview)).start();
    }

        // Called for every result, so other request codes still reach the superclass.
        super.onActivityResult(requestCode, resultCode, data);
    }
}
