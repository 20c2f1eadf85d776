/*
 * Shows a Bluetooth screen with a switch that turns the adapter on or off, and a button that fills
 * a list with every bonded device. onCreate stores the default adapter in a field and closes the
 * screen if there is none. It then attaches both listeners. The handlers read the adapter through
 * getBluetoothAdapter and reach views through findCachedView, which keeps each looked-up view in
 * viewCache under its id. Listing devices works only while the adapter reports itself enabled;
 * otherwise the button just asks the user to turn Bluetooth on.
 */
package com.meldatro.kotlinforandroidlearnbyexamples.demo;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.Switch;
import android.widget.Toast;

import app.shared.common.ViewIds;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.meldatro.kotlinforandroidlearnbyexamples.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

public final class Paired extends AppCompatActivity {

   /**
    * Set once in onCreate and read by both click handlers through getBluetoothAdapter.
    */
   public BluetoothAdapter bluetoothAdapter;

   public HashMap viewCache;

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(R.layout.activity_paired);
      ActionBar actionBar = this.getSupportActionBar();
      if (actionBar != null) {
         actionBar.setTitle("");
      }

      // getDefaultAdapter returns null on devices without Bluetooth; the screen then closes, as
      // every later call in this class expects a non-null adapter.
      this.bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
      if (this.bluetoothAdapter == null) {
         Toast.makeText(this, "Bluetooth Not Supported!", Toast.LENGTH_SHORT).show();
         this.finish();
         return;
      }

      String message;
      // When Bluetooth is already on at start, the switch is checked so that it matches the
      // adapter state.
      if (this.bluetoothAdapter.isEnabled()) {
         Switch blueSwitch = (Switch) this.findCachedView(ViewIds.blue_btn);
         blueSwitch.setChecked(true);
         message = "Bluetooth Is Already On!";
      } else {
         message = "Turn On Bluetooth First!";
      }

      // The switch handler uses LENGTH_LONG for its turning-on messages.
      Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
      Button pairedButton = (Button) this.findCachedView(ViewIds.paired_btn);
      pairedButton.setClickable(false);
      ((Switch) this.findCachedView(ViewIds.blue_btn)).setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View it) {
            Switch blueSwitch = (Switch) Paired.this.findCachedView(ViewIds.blue_btn);
            Intent intent;
            // A Switch toggles before its click listener runs, so isChecked here is the state the
            // user has just chosen.
            if (blueSwitch.isChecked()) {
               // Turning the switch on while the adapter is already enabled does nothing.
               if (!Paired.this.getBluetoothAdapter().isEnabled()) {
                  // ACTION_REQUEST_ENABLE asks the system to show its own prompt, which the user
                  // may still refuse.
                  intent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                  Paired.this.startActivityForResult(intent, 0);
                  Toast.makeText(Paired.this, "Turning Bluetooth On!", Toast.LENGTH_LONG).show();
                  Toast.makeText(Paired.this, "Bluetooth Turned On!", Toast.LENGTH_LONG).show();
                  Button button = (Button) Paired.this.findCachedView(ViewIds.paired_btn);
                  button.setClickable(true);
               }
            } else {
               // Unchecking turns the adapter off directly, with no prompt.
               Paired.this.getBluetoothAdapter().disable();
               Toast.makeText(Paired.this, "Bluetooth Turned Off!", Toast.LENGTH_SHORT).show();
            }

         }
      });
      ((Button) this.findCachedView(ViewIds.paired_btn)).setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View it) {
            if (Paired.this.getBluetoothAdapter().isEnabled()) {
               // Only devices already bonded with this phone are returned; if there are none, the
               // list shows no rows.
               Set<BluetoothDevice> bondedDevices = Paired.this.getBluetoothAdapter().getBondedDevices();
               ArrayList<String> devices = new ArrayList<>();
               for (BluetoothDevice device : bondedDevices) {
                  // Each row is the device name, two spaces, then its hardware address; a null
                  // name is concatenated as the text null.
                  devices.add(device.getName() + "  " + device.getAddress());
               }
               Toast.makeText(Paired.this, "Showing Paired Devices!", Toast.LENGTH_SHORT).show();
               // A new adapter is set on each press, so the list is rebuilt from scratch rather
               // than added to.
               ArrayAdapter<String> deviceAdapter = new ArrayAdapter<>(Paired.this, android.R.layout.simple_list_item_1, devices);
               ListView pairedList = (ListView) Paired.this.findCachedView(ViewIds.paired_list);
               pairedList.setAdapter(deviceAdapter);
               ((ListView) Paired.this.findCachedView(ViewIds.paired_list)).clearDisappearingChildren();
            } else {
               Toast.makeText(Paired.this, "Turn On Bluetooth First!", Toast.LENGTH_SHORT).show();
            }

            // This runs whether or not Bluetooth was on.
            Button button = (Button) Paired.this.findCachedView(ViewIds.paired_btn);
            button.setClickable(false);
         }
      });
   }

   public final BluetoothAdapter getBluetoothAdapter() {
      return this.bluetoothAdapter;
   }

   // Looks up a view by id once and caches it.
   public View findCachedView(int id) {
      if (this.viewCache == null) {
         this.viewCache = new HashMap();
      }

      View view = (View) this.viewCache.get(id);
      // A missing view yields null, which is stored but still reads as absent, so that id is
      // searched again on every call.
      if (view == null) {
         view = this.findViewById(id);
         this.viewCache.put(id, view);
      }

      return view;
   }
}
