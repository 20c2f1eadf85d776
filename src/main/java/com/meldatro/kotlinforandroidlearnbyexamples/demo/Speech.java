/*
 * Reads the typed text aloud with the platform text-to-speech engine. onCreate starts the engine,
 * whose init callback sets UK English unless it reports ERROR, and wires one button that speaks,
 * stops, or asks for input. The single textToSpeech field is shared by the listeners,
 * onBackPressed and onDestroy, where the engine is released when the screen leaves.
 */
package com.meldatro.kotlinforandroidlearnbyexamples.demo;

import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.meldatro.kotlinforandroidlearnbyexamples.R;

import app.res.ids.ViewIds;

import java.util.HashMap;
import java.util.Locale;

public final class Speech extends AppCompatActivity {
        public HashMap viewCache;
        /**
         * Assigned in onCreate; onBackPressed and onDestroy assume it is set.
         */
        public TextToSpeech textToSpeech;

        public final TextToSpeech getTextToSpeech() {
        return this.textToSpeech;
    }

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
        this.setContentView(R.layout.activity_speech);
        // Init is asynchronous: the listener runs later, so the language is only set once the
        // engine reports a status.
        this.textToSpeech = new TextToSpeech(this, new TextToSpeech.OnInitListener() {
        @Override
        public final void onInit(int status) {
        if (status != TextToSpeech.ERROR) {
        Speech.this.getTextToSpeech().setLanguage(Locale.UK);
    }

    }
    });
        ((Button)this.findCachedView(ViewIds.btn_speak)).setOnClickListener(new View.OnClickListener() {
        @Override
        public final void onClick(View it) {
        // The text is read at tap time, so each tap uses the current contents of the field.
        EditText txt = (EditText)Speech.this.findCachedView(ViewIds.txt);
        String text = txt.getText().toString();
        // Empty input only shows a hint. Otherwise a tap toggles: it stops
        // speech in progress, or else starts it.
        if (text.length() == 0) {
        Toast.makeText(Speech.this, "Type Something!", Toast.LENGTH_SHORT).show();
    } else if (Speech.this.getTextToSpeech().isSpeaking()) {
        Speech.this.getTextToSpeech().stop();
    } else {
        // QUEUE_FLUSH drops any queued text.
        Speech.this.getTextToSpeech().speak(text, TextToSpeech.QUEUE_FLUSH, null);
    }

    }
    });
    }

        @Override
        public void onBackPressed() {
        TextToSpeech tts = this.textToSpeech;

        // Stopping first cuts off any utterance in progress, then shutdown releases the engine
        // before the screen finishes; onDestroy calls shutdown again afterwards.
        tts.stop();
        tts = this.textToSpeech;

        tts.shutdown();
        this.finish();
    }

        // Each creation makes a new engine, so a screen that goes any other way (rotation, the
        // system) shuts its own down here.
        @Override
        public void onDestroy() {
        this.textToSpeech.shutdown();
        super.onDestroy();
    }
}
