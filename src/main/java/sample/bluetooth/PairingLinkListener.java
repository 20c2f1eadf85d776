/*
 * Launches KotlinCode for the clicked row of a pairing list, passing a page name and a file title
 * that the row index chooses. Each branch builds its Intent from the adapter's context and starts
 * it from that same context.
 */
package sample.bluetooth;

import android.content.Intent;
import android.view.View;

import app.util.AppHelpers;
import com.meldatro.kotlinforandroidlearnbyexamples.blue.Pairing;
import com.meldatro.kotlinforandroidlearnbyexamples.kotlincode.KotlinCode;

public final class PairingLinkListener implements View.OnClickListener {

    /**
     * The row position is fixed at construction, and values outside 0 to 2 leave onClick doing
     * nothing.
     */
    public final int index;
    public final Pairing.PairingAdapter adapter;

    @Override
    public final void onClick(View view) {
        if (this.index == 0) {
            Intent intent = new Intent(this.adapter.context, KotlinCode.class);
            AppHelpers.putExtrasPair("http", "pairmain.html", "bar", "MainActivity.kt", intent);
            this.adapter.context.startActivity(intent);
        }
        if (this.index == 1) {
            Intent intent = new Intent(this.adapter.context, KotlinCode.class);
            AppHelpers.putExtrasPair("http", "pairxml.html", "bar", "activity_main.xml", intent);
            this.adapter.context.startActivity(intent);
        }
        // Reuses the bluemanifest.html page that BluetoothStateLinkListener also sends for its
        // index 2.
        if (this.index == 2) {
            Intent intent = new Intent(this.adapter.context, KotlinCode.class);
            AppHelpers.putExtrasPair("http", "bluemanifest.html", "bar", "AndroidManifest.xml", intent);
            this.adapter.context.startActivity(intent);
        }
    }

    public PairingLinkListener(Pairing.PairingAdapter pairingAdapter, int index) {
        this.adapter = pairingAdapter;
        this.index = index;
    }
}
