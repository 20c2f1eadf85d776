/*
 * Runs a full-screen colour show. onCreate lays the content out behind the system bars and sets
 * the window's brightness field to full. It then starts a background thread that steps through a
 * fixed list of colours. For each colour the thread posts a Runnable to the UI thread to paint the
 * light layout, then sleeps 350 ms, so the 28 entries take about 9.8 seconds before the thread
 * ends.
 */
package com.meldatro.kotlinforandroidlearnbyexamples.demo;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import app.shared.common.ViewIds;

import androidx.appcompat.app.AppCompatActivity;

import com.meldatro.kotlinforandroidlearnbyexamples.R;

import java.util.HashMap;

public final class Party extends AppCompatActivity {

   public HashMap viewCache;

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(R.layout.activity_party);
      Window window = this.getWindow();
      View decorView = window.getDecorView();
      decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
      WindowManager.LayoutParams attributes = window.getAttributes();
      // 1.0F is the top of the 0 to 1 range that screenBrightness uses.
      attributes.screenBrightness = 1.0F;
      Thread thread = new Thread(new Runnable() {
         @Override
         public final void run() {
            try {
               // The second fourteen entries repeat the first fourteen in the same order.
               String[] colours = new String[]{"#F44336", "#E91E63", "#FF4800", "#D9FF00", "#9C27B0", "#673AB7", "#83FF16", "#FF0017", "#64E6B8", "#CDDC39", "#FF5722", "#3F51B5", "#2196F3", "#4CAF50", "#F44336", "#E91E63", "#FF4800", "#D9FF00", "#9C27B0", "#673AB7", "#83FF16", "#FF0017", "#64E6B8", "#CDDC39", "#FF5722", "#3F51B5", "#2196F3", "#4CAF50"};
               int count = colours.length;

               for (int index = 0; index < count; ++index) {
                  // A fresh final local each pass lets the inner Runnable capture the colour for
                  // this step.
                  final String colour = colours[index];

                  // Views may only be changed on the UI thread, so each colour is posted there
                  // rather than set from this thread.
                  Party.this.runOnUiThread(new Runnable() {
                     @Override
                     public final void run() {
                        ((RelativeLayout) Party.this.findCachedView(ViewIds.light)).setBackgroundColor(Color.parseColor(colour));
                     }
                  });
                  Thread.sleep(350L);
               }
            } catch (Throwable thrown) {
               // sneakyThrow never returns; its RuntimeException return type only lets the call
               // follow throw so the compiler sees the block end. An InterruptedException from
               // sleep stops the show and leaves run uncaught.
               throw sneakyThrow(thrown);
            }

         }

         // Rethrows checked exceptions such as InterruptedException unchanged.
         private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
         }
      });
      thread.start();
   }

   // Looks up a view by id once and caches it.
   public View findCachedView(int id) {
      if (this.viewCache == null) {
         this.viewCache = new HashMap();
      }

      View view = (View) this.viewCache.get(id);
      // A null from findViewById is stored as well but still reads as absent, so that id is looked
      // up again on later calls.
      if (view == null) {
         view = this.findViewById(id);
         this.viewCache.put(id, view);
      }

      return view;
   }
}
