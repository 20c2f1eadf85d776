/*
 * Click handler for a list row. Position 0 starts the Camera activity and position 1 the alert
 * package's Video activity, both launched from the adapter's context.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.meldatro.kotlinforandroidlearnbyexamples.alert.CameraApp;
import com.meldatro.kotlinforandroidlearnbyexamples.alert.Video;
import com.meldatro.kotlinforandroidlearnbyexamples.main.Camera;

public final class CameraAlertClickListener implements View.OnClickListener {
    public final CameraApp.CameraAppAdapter cameraAlert;
    public final int option;

    public CameraAlertClickListener(CameraApp.CameraAppAdapter adapter, int position) {
        cameraAlert = adapter;
        option = position;
    }

    @Override
    public final void onClick(View view) {
        Intent i;
        // Both checks run on every click, but option is fixed, so at most one matches. Any other
        // value leaves i unused and starts nothing.
        if (option == 0) {
            i = new Intent(cameraAlert.context, Camera.class);
            cameraAlert.context.startActivity(i);
        }
        if (option == 1) {
            i = new Intent(cameraAlert.context, Video.class);
            cameraAlert.context.startActivity(i);
        }
    }
}
