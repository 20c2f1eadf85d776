/*
 * Reads the device's Bluetooth adapter once in onCreate and keeps it in a field; the click
 * handlers reach it through getBluetoothAdapter. onCreate checks the switch when Bluetooth is
 * already on, then attaches two handlers. The switch handler either asks the system to enable
 * Bluetooth or disables it directly, and the button asks for the device to be made discoverable.
 * The two system requests use request codes 0 and 1.
 */
package com.meldatro.kotlinforandroidlearnbyexamples.demo;

import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Switch;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.meldatro.kotlinforandroidlearnbyexamples.R;

import java.util.HashMap;

/**
 * Turns Bluetooth on and off with a switch, and asks for the device to be made discoverable.
 */
public final class Blue extends AppCompatActivity {

   /**
    * Set only in onCreate. It is null only on the path where the activity finishes at once.
    */
   public BluetoothAdapter bluetoothAdapter;

   public HashMap viewCache;

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(R.layout.activity_blue);
      ActionBar actionBar = this.getSupportActionBar();
      if (actionBar != null) {
         actionBar.setTitle("");
      }

      // getDefaultAdapter returns null on devices without Bluetooth; the screen then closes, as
      // in Paired, since every later call in this class expects a non-null adapter.
      this.bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
      if (this.bluetoothAdapter == null) {
         Toast.makeText(this, "Bluetooth Not Supported!", Toast.LENGTH_SHORT).show();
         this.finish();
         return;
      }

      String message;
      if (this.bluetoothAdapter.isEnabled()) {
         ((Switch) this.findCachedView(R.id.blue_switch)).setChecked(true);
         message = "Bluetooth Is Already On!";
      } else {
         message = "Turn On Bluetooth First!";
      }
      Toast.makeText(this, message, Toast.LENGTH_SHORT).show();

      ((Switch) this.findCachedView(R.id.blue_switch)).setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View it) {
            Switch blueSwitch = (Switch) Blue.this.findCachedView(R.id.blue_switch);
            // A Switch toggles before its click listener runs, so isChecked already holds the
            // state the user asked for.
            if (blueSwitch.isChecked()) {
               // When Bluetooth is already on, checking the switch does nothing more.
               if (!Blue.this.getBluetoothAdapter().isEnabled()) {
                  Intent intent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                  // This only starts the system prompt. The toast appears before the user answers,
                  // and the switch stays checked either way.
                  Blue.this.startActivityForResult(intent, 0);
                  Toast.makeText(Blue.this, "Turning Bluetooth On!", Toast.LENGTH_LONG).show();
               }
            } else {
               // disable() is called directly with no system prompt, and the toast follows
               // whatever its boolean result is.
               Blue.this.getBluetoothAdapter().disable();
               Toast.makeText(Blue.this, "Bluetooth Turned Off!", Toast.LENGTH_SHORT).show();
            }
         }
      });

      ((Button) this.findCachedView(R.id.visible_btn)).setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View it) {
            // The system asks the user; if Bluetooth is off, it is turned on as part of the request.
            Intent intent = new Intent(BluetoothAdapter.ACTION_REQUEST_DISCOVERABLE);
            // Request code 1 sets this apart from the enable request, which uses 0.
            Blue.this.startActivityForResult(intent, 1);
            Toast.makeText(Blue.this, "Making Your Device Discoverable!", Toast.LENGTH_SHORT).show();
         }
      });
   }

   public final BluetoothAdapter getBluetoothAdapter() {
      return this.bluetoothAdapter;
   }

   // Looks up a view by id once and caches it. A stored null reads as a miss.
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
