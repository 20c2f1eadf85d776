/*
 * Flashes two screen panels between red and blue. onCreate lays the window out under the status
 * bar and sets the brightness field to its maximum. It then starts a background thread that walks
 * a pattern string one character per step. For each character the thread posts a runnable to the
 * UI thread, which recolours the panels, and then sleeps, so the views are only touched on the UI
 * thread.
 */
package com.meldatro.kotlinforandroidlearnbyexamples.demo;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import app.ViewIds;

import com.meldatro.kotlinforandroidlearnbyexamples.R;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

public final class Lights extends AppCompatActivity {
    public HashMap viewCache;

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

    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_lights);
        Window window = getWindow();
        Intrinsics.checkExpressionValueIsNotNull(window, "window");
        View decorView = window.getDecorView();
        Intrinsics.checkExpressionValueIsNotNull(decorView, "window.decorView");
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        // Lets the content draw behind the status bar; 1.0 is the top of the 0 to 1 brightness
        // range.
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        layoutParams.screenBrightness = 1.0F;
        new Thread(new Runnable() {
            public final void run() {
                try {
                    String pattern = "010101010101010101010101010101010101010";
                    int length = pattern.length();
                    for (int step = 0; step < length; step++) {
                        // A new variable for each step gives the posted runnable its own copy of
                        // the index; the loop counter can't be captured by the inner class because
                        // it changes.
                        int position = step;
                        Lights.this.runOnUiThread(new Runnable() {
                            public final void run() {
                                // This copy must stay the same as the outer pattern, since
                                // position indexes both strings.
                                String pattern = "010101010101010101010101010101010101010";

                                // A '1' paints the red panel red and the blue panel blue, and a
                                // '0' swaps them. Because the pattern alternates, the colours swap
                                // at every step. Any other character would leave the panels as
                                // they are.
                                if (pattern.charAt(position) == '1') {
                                    ((RelativeLayout) getCachedView(ViewIds.red)).setBackgroundColor(Color.parseColor("#FF0000"));
                                    ((RelativeLayout) getCachedView(ViewIds.blue)).setBackgroundColor(Color.parseColor("#0000FF"));
                                } else if (pattern.charAt(position) == '0') {
                                    ((RelativeLayout) getCachedView(ViewIds.blue)).setBackgroundColor(Color.parseColor("#FF0000"));
                                    ((RelativeLayout) getCachedView(ViewIds.red)).setBackgroundColor(Color.parseColor("#0000FF"));
                                }
                            }
                        });
                        // The 350 ms pause sets the flash rate. If the thread is interrupted,
                        // sleep throws InterruptedException, which the catch hands to rethrow,
                        // ending the thread.
                        Thread.sleep(350);
                    }
                } catch (Throwable e) {
                    // rethrow throws before it can return, so this throw statement itself never
                    // runs.
                    throw rethrow(e);
                }
            }

            // Rethrows any throwable unwrapped, checked ones included
            private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }).start();
    }
}
