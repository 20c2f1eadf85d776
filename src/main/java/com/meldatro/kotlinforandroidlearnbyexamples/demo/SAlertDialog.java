package com.meldatro.kotlinforandroidlearnbyexamples.demo;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AlertController;

import app.shared.common.ViewIds;

import b.b.k.a_2;
import b.b.k.l;
import b.b.k.m;

import com.meldatro.kotlinforandroidlearnbyexamples.R;

import java.util.HashMap;

/**
 * Shows a dialog with three choices. Only the Exit choice ends the activity.
 */
public final class SAlertDialog extends m {
   public HashMap viewCache;

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(R.layout.activity_salert_dialog);
      a_2 actionBar = this.n();
      if (actionBar != null) {
         actionBar.a("");
      }

      ((Button) this.findCachedView(ViewIds.alert_dialog)).setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View it) {
            // A new builder and dialog are made on every click, so no state carries over between
            // presses.
            l.a_2 builder = new l.a_2(SAlertDialog.this);
            AlertController.b_2 params = builder.a;
            params.f = "Simple Alert Dialog";
            params.c = R.drawable.appicon;
            params.h = "Do you want to exit?";
            params.r = false;
            String exitText = "Exit";
            String noText = "No";
            String cancelText = "Cancel";
            DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
               @Override
               public final void onClick(DialogInterface dialog, int which) {
                  Toast.makeText(SAlertDialog.this, "exiting!", Toast.LENGTH_SHORT).show();
                  // The toast is queued before finish(), and it stays on screen after this
                  // activity closes.
                  SAlertDialog.this.finish();
               }
            };
            params = builder.a;
            params.i = exitText;
            params.k = listener;
            listener = new DialogInterface.OnClickListener() {
               @Override
               public final void onClick(DialogInterface dialog, int which) {
                  // No and Cancel only show a toast and leave the activity running.
                  Toast.makeText(SAlertDialog.this, "you clicked No!", Toast.LENGTH_SHORT).show();
               }
            };
            params = builder.a;
            params.l = noText;
            params.n = listener;
            listener = new DialogInterface.OnClickListener() {
               @Override
               public final void onClick(DialogInterface dialog, int which) {
                  Toast.makeText(SAlertDialog.this, "you clicked cancel!", Toast.LENGTH_SHORT).show();
               }
            };
            params = builder.a;
            params.o = cancelText;
            params.q = listener;
            Dialog dialog = builder.a();
            dialog.show();
         }
      });
   }

   // Looks up a view by id once and caches it.
   public View findCachedView(int id) {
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
