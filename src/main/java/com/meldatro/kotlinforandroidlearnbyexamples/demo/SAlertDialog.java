/*
 * Shows a button that opens a modal dialog asking whether to exit, offering three buttons. The
 * click listener fills the builder's AlertParams object field by field, then creates and shows the
 * dialog. Only the positive button closes the activity. The other two only show a toast, and the
 * dialog is dismissed after any of its buttons is pressed.
 */
package com.meldatro.kotlinforandroidlearnbyexamples.demo;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AlertController;

import app.shared.common.ViewIds;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.meldatro.kotlinforandroidlearnbyexamples.R;

import java.util.HashMap;

public final class SAlertDialog extends AppCompatActivity {
   public HashMap viewCache;

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(R.layout.activity_salert_dialog);
      ActionBar actionBar = this.getSupportActionBar();
      if (actionBar != null) {
         actionBar.setTitle("");
      }

      ((Button) this.findCachedView(ViewIds.alert_dialog)).setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View it) {
            AlertDialog.Builder builder = new AlertDialog.Builder(SAlertDialog.this);
            // builder.P holds the values that create() reads, so every field must be set before
            // create is called.
            AlertController.AlertParams params = builder.P;
            params.mTitle = "Simple Alert Dialog";
            params.mIconId = R.drawable.appicon;
            params.mMessage = "Do you want to exit?";
            // With mCancelable false, back presses and taps outside do not dismiss the dialog, so
            // one of the three buttons has to be pressed.
            params.mCancelable = false;
            String exitText = "Exit";
            String noText = "No";
            String cancelText = "Cancel";
            DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
               @Override
               public final void onClick(DialogInterface dialog, int which) {
                  Toast.makeText(SAlertDialog.this, "exiting!", Toast.LENGTH_SHORT).show();
                  // Ends the activity, the only button that does so.
                  SAlertDialog.this.finish();
               }
            };
            // params is read from builder.P again before each pair of fields, but it is the same
            // object each time. The listener variable is reassigned, so each button keeps the
            // listener assigned just before it.
            params = builder.P;
            params.mPositiveButtonText = exitText;
            params.mPositiveButtonListener = listener;
            listener = new DialogInterface.OnClickListener() {
               @Override
               public final void onClick(DialogInterface dialog, int which) {
                  Toast.makeText(SAlertDialog.this, "you clicked No!", Toast.LENGTH_SHORT).show();
               }
            };
            params = builder.P;
            params.mNegativeButtonText = noText;
            params.mNegativeButtonListener = listener;
            listener = new DialogInterface.OnClickListener() {
               @Override
               public final void onClick(DialogInterface dialog, int which) {
                  Toast.makeText(SAlertDialog.this, "you clicked cancel!", Toast.LENGTH_SHORT).show();
               }
            };
            params = builder.P;
            params.mNeutralButtonText = cancelText;
            params.mNeutralButtonListener = listener;
            // create must come after all parameter writes; later changes to params would not reach
            // this dialog.
            Dialog dialog = builder.create();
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
      // A null from findViewById is stored as well but still reads as absent, so that id is
      // searched again on later calls.
      if (view == null) {
         view = this.findViewById(id);
         this.viewCache.put(id, view);
      }

      return view;
   }
}
