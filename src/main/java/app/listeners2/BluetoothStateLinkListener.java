/*
 * Second row click handler for the Bluetooth list adapter. It maps index 0 to BluetoothState and
 * index 1 to Pairing, each started as an explicit Intent from the adapter's context. Other indexes
 * leave the click without effect.
 */
package app.listeners2;

import android.content.Intent;
import android.view.View;

import com.meldatro.kotlinforandroidlearnbyexamples.blue.BluetoothState;
import com.meldatro.kotlinforandroidlearnbyexamples.blue.Pairing;
import com.meldatro.kotlinforandroidlearnbyexamples.main.Bluetooth;

public final class BluetoothStateLinkListener implements View.OnClickListener {
    public final Bluetooth.BluetoothListAdapter host;
    /**
     * Row position fixed at construction; the listener never reads it again.
     */
    public final int index;
    @Override
    public final void onClick(View v) {
        if(index==0) {
            Intent intent = new Intent(host.context, BluetoothState.class);
            host.context.startActivity(intent);
        }
        if(index==1) {
            Intent intent = new Intent(host.context, Pairing.class);
            host.context.startActivity(intent);
        }
    }
    public BluetoothStateLinkListener(Bluetooth.BluetoothListAdapter host, int index) {
        super();
        this.host = host;
        this.index = index;
    }
}
