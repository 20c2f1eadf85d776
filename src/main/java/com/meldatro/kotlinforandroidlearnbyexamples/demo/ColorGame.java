/*
 * Runs a timed color-tap game. Each press of play resets the score text and attaches new tile
 * listeners that receive this activity. It then marks one of four tiles as the answer through
 * assignRandomColors and starts a background thread that counts down from 20 to 0, one step per
 * second. The countdown text is written only on the UI thread through runOnUiThread. The zero tick
 * shows a timeout toast, brings the play button back as Restart and makes the tiles unclickable.
 */
package com.meldatro.kotlinforandroidlearnbyexamples.demo;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import app.ViewIds;

import app.demo.BlueTileListener;
import app.demo.GreenTileListener;
import app.demo.RedTileListener;
import app.demo.YellowTileListener;

import androidx.appcompat.app.AppCompatActivity;

import com.meldatro.kotlinforandroidlearnbyexamples.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public final class ColorGame extends AppCompatActivity {
    /**
     * Name of the tile chosen by the most recent assignRandomColors call: empty until the first
     * round starts, then one of red, yellow, blue or green.
     */
    public String answerColor = "";
    public HashMap viewCache;

    // Picks a random color as the answer and highlights its button.
    public final void assignRandomColors() {
        String[] colors = {"red", "yellow", "blue", "green"};
        List colorsList;
        if (colors.length == 0) {
            colorsList = new ArrayList();
        } else {
            colorsList = new ArrayList(Arrays.asList(colors));
        }
        // Shuffling the four names and taking the first gives each an equal chance; exactly one of
        // the four checks below matches it.
        Collections.shuffle(colorsList);
        // Each tile has two fixed colors, one used when it is the answer and one otherwise. For
        // example, a shuffle that starts with blue sets answerColor to blue and gives the blue
        // button its answer color, while red, yellow and green get their other colors.
        if ("red".equals(colorsList.get(0))) {
            this.answerColor = "red";
            ((Button) this.findCachedView(ViewIds.red)).setBackgroundColor(Color.parseColor("#FF0F0F"));
            ((Button) this.findCachedView(ViewIds.blue)).setBackgroundColor(Color.parseColor("#0C317C"));
            ((Button) this.findCachedView(ViewIds.yellow)).setBackgroundColor(Color.parseColor("#61590F"));
            ((Button) this.findCachedView(ViewIds.green)).setBackgroundColor(Color.parseColor("#095C0D"));
        }

        if ("yellow".equals(colorsList.get(0))) {
            this.answerColor = "yellow";
            ((Button) this.findCachedView(ViewIds.red)).setBackgroundColor(Color.parseColor("#970D0D"));
            ((Button) this.findCachedView(ViewIds.blue)).setBackgroundColor(Color.parseColor("#0C317C"));
            ((Button) this.findCachedView(ViewIds.yellow)).setBackgroundColor(Color.parseColor("#FFEB3B"));
            ((Button) this.findCachedView(ViewIds.green)).setBackgroundColor(Color.parseColor("#095C0D"));
        }

        if ("blue".equals(colorsList.get(0))) {
            this.answerColor = "blue";
            ((Button) this.findCachedView(ViewIds.red)).setBackgroundColor(Color.parseColor("#970D0D"));
            ((Button) this.findCachedView(ViewIds.blue)).setBackgroundColor(Color.parseColor("#1499FF"));
            ((Button) this.findCachedView(ViewIds.yellow)).setBackgroundColor(Color.parseColor("#61590F"));
            ((Button) this.findCachedView(ViewIds.green)).setBackgroundColor(Color.parseColor("#095C0D"));
        }

        if ("green".equals(colorsList.get(0))) {
            this.answerColor = "green";
            ((Button) this.findCachedView(ViewIds.red)).setBackgroundColor(Color.parseColor("#970D0D"));
            ((Button) this.findCachedView(ViewIds.blue)).setBackgroundColor(Color.parseColor("#0C317C"));
            ((Button) this.findCachedView(ViewIds.yellow)).setBackgroundColor(Color.parseColor("#61590F"));
            ((Button) this.findCachedView(ViewIds.green)).setBackgroundColor(Color.parseColor("#0DFF18"));
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_color_game);

        // LAYOUT_FULLSCREEN lets the layout extend under the status bar while the bar itself stays
        // visible.
        Window window = this.getWindow();
        View decorView = window.getDecorView();
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        ((Button) this.findCachedView(ViewIds.play_btn)).setOnClickListener(new OnClickListener() {
            // Play is hidden and made unclickable for the whole round; only the zero tick shows it
            // and makes it clickable again.
            @Override
            public final void onClick(View it) {
                ((Button) ColorGame.this.findCachedView(ViewIds.play_btn)).setVisibility(View.INVISIBLE);
                ((TextView) ColorGame.this.findCachedView(ViewIds.score)).setText("0");
                // Fresh listeners are attached every round. setOnClickListener also makes each
                // tile clickable again, undoing the lock applied when the previous round timed
                // out.
                final ColorGame game = ColorGame.this;
                ((Button) game.findCachedView(ViewIds.red)).setOnClickListener(new RedTileListener(game));
                ((Button) game.findCachedView(ViewIds.blue)).setOnClickListener(new BlueTileListener(game));
                ((Button) game.findCachedView(ViewIds.yellow)).setOnClickListener(new YellowTileListener(game));
                ((Button) game.findCachedView(ViewIds.green)).setOnClickListener(new GreenTileListener(game));
                ((Button) ColorGame.this.findCachedView(ViewIds.play_btn)).setText("play");
                ((Button) ColorGame.this.findCachedView(ViewIds.play_btn)).setClickable(false);
                ColorGame.this.assignRandomColors();
                //timer
                new Thread(new Runnable() {
                    @Override
                    public final void run() {
                        try {
                            // Twenty-one ticks run from 20 down to 0, one per second, so the round
                            // ends about 20 seconds after play is pressed; the thread sleeps once
                            // more after posting 0 and then exits.
                            final Integer[] timeValues = new Integer[]{20, 19, 18, 17, 16, 15, 14, 13, 12, 11, 10, 9, 8, 7, 6, 5, 4, 3, 2, 1, 0};
                            int length = timeValues.length;

                            for (int index = 0; index < length; ++index) {
                                // i and timeValues are final so the posted Runnable can capture
                                // them; each Runnable shows the value at its own index.
                                final int i = index;
                                // Views must be changed on the UI thread, so each tick is posted
                                // there rather than set from this background thread.
                                ColorGame.this.runOnUiThread(new Runnable() {
                                    @Override
                                    public final void run() {
                                        TextView timer = (TextView) ColorGame.this.findCachedView(ViewIds.timer);
                                        timer.setText("Time Left: " + String.valueOf(timeValues[i].intValue()));
                                        // Only the last tick ends the round: play reappears as
                                        // "Restart", and the tiles stop taking clicks.
                                        if (timeValues[i].intValue() == 0) {
                                            Toast.makeText(ColorGame.this, "you are out of time", Toast.LENGTH_SHORT).show();
                                            Button button = (Button) ColorGame.this.findCachedView(ViewIds.play_btn);
                                            button.setVisibility(View.VISIBLE);
                                            button = (Button) ColorGame.this.findCachedView(ViewIds.play_btn);
                                            button.setClickable(true);
                                            button = (Button) ColorGame.this.findCachedView(ViewIds.play_btn);
                                            button.setText("Restart");
                                            button = (Button) ColorGame.this.findCachedView(ViewIds.red);
                                            button.setClickable(false);
                                            button = (Button) ColorGame.this.findCachedView(ViewIds.blue);
                                            button.setClickable(false);
                                            button = (Button) ColorGame.this.findCachedView(ViewIds.green);
                                            button.setClickable(false);
                                            button = (Button) ColorGame.this.findCachedView(ViewIds.yellow);
                                            button.setClickable(false);
                                        }
                                    }
                                });
                                // If the sleep is interrupted, the InterruptedException goes to
                                // the catch below and ends the countdown without posting the
                                // remaining ticks.
                                Thread.sleep(1000L);
                            }
                        } catch (Throwable thrown) {
                            throw rethrow(thrown);
                        }
                    }

                    // Rethrows any throwable, checked or not, without wrapping it.
                    @SuppressWarnings("unchecked")
                    private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                        // The cast to T is unchecked and erased at run time, so the original
                        // throwable is thrown as is. Declaring a RuntimeException return type lets
                        // the caller write throw rethrow(...), although the method never returns.
                        throw (T) thrown;
                    }
                }).start();
            }
        });
    }

    // Looks a view up by id once and caches it.
    public View findCachedView(int id) {
        // Lazy id cache, used on the UI thread by both the click handler and the posted tick
        // Runnables.
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View) this.viewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }
}
