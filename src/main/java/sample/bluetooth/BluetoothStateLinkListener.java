/*
 * Opens the KotlinCode activity when a list row is clicked, and the row index picks which page
 * name and file title go along with the Intent. The adapter's context both builds the Intent and
 * starts the activity, so that context must be usable by the time a click arrives.
 */
package sample.bluetooth;

import android.content.Intent;
import android.view.View;

import app.util.AppHelpers;
import com.meldatro.kotlinforandroidlearnbyexamples.blue.BluetoothState;
import com.meldatro.kotlinforandroidlearnbyexamples.kotlincode.KotlinCode;

public final class BluetoothStateLinkListener implements View.OnClickListener {

    /**
     * Only 0, 1 and 2 launch anything, and any other value turns a click into a no-op.
     */
    public final int index;
    public final BluetoothState.StateAdapter adapter;

    @Override
    public final void onClick(View view) {
        if (this.index == 0) {
            Intent intent = new Intent(this.adapter.context, KotlinCode.class);
            AppHelpers.putExtrasPair("http", "bluemain.html", "bar", "MainActivity.kt", intent);
            this.adapter.context.startActivity(intent);
        }
        if (this.index == 1) {
            Intent intent = new Intent(this.adapter.context, KotlinCode.class);
            AppHelpers.putExtrasPair("http", "bluexml.html", "bar", "activity_main.xml", intent);
            this.adapter.context.startActivity(intent);
        }
        if (this.index == 2) {
            Intent intent = new Intent(this.adapter.context, KotlinCode.class);
            AppHelpers.putExtrasPair("http", "bluemanifest.html", "bar", "AndroidManifest.xml", intent);
            this.adapter.context.startActivity(intent);
        }
    }

    public BluetoothStateLinkListener(BluetoothState.StateAdapter stateAdapter, int index) {
        this.adapter = stateAdapter;
        this.index = index;
    }
}
