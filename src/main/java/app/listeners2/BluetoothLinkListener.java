/*
 * Row click handler for the Bluetooth list adapter. The stored row index picks the activity to
 * open, and the adapter's context builds and starts the explicit Intent.
 */
package app.listeners2;

import android.content.Intent;
import android.view.View;

import com.meldatro.kotlinforandroidlearnbyexamples.demo.Blue;
import com.meldatro.kotlinforandroidlearnbyexamples.demo.Paired;
import com.meldatro.kotlinforandroidlearnbyexamples.main.Bluetooth;

public final class BluetoothLinkListener implements View.OnClickListener {
    public final Bluetooth.BluetoothListAdapter host;
    public final int index;
    @Override
    public final void onClick(View v) {
        // Index 0 opens Blue and index 1 opens Paired; any other index does nothing.
        if(index==0) {
            Intent intent = new Intent(host.context, Blue.class);
            host.context.startActivity(intent);
        }
        if(index==1) {
            Intent intent = new Intent(host.context, Paired.class);
            host.context.startActivity(intent);
        }
    }
    public BluetoothLinkListener(Bluetooth.BluetoothListAdapter host, int index) {
        super();
        this.host = host;
        this.index = index;
    }
}
