/*
 * Click handler that opens the KotlinCode screen for one of three custom-alert examples. The
 * position given at construction selects the example. Each branch puts an "http" page name and a
 * "bar" title into the intent, then starts it from the adapter's context.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import app.util.AppHelpers;

import com.meldatro.kotlinforandroidlearnbyexamples.alert.CustomAlert;
import com.meldatro.kotlinforandroidlearnbyexamples.kotlincode.KotlinCode;

public final class AlertHelpClickListener implements View.OnClickListener {
    public final int option;
    public final CustomAlert.AlertAdapter customAlert;

    public AlertHelpClickListener(CustomAlert.AlertAdapter adapter, int position) {
        customAlert = adapter;
        option = position;
    }

    @Override
    public final void onClick(View view) {
        // Positions 0, 1 and 2 map to the main code, layout XML and custom layout pages. Each
        // check is separate, so any other position matches none and the click does nothing.
        if(option == 0) {
            Intent i = new Intent(customAlert.context, KotlinCode.class);
            AppHelpers.putExtrasPair("http", "calertmain.html", "bar", "MainActivity.kt", i);
            customAlert.context.startActivity(i);
        }

        if(option == 1) {
            Intent i = new Intent(customAlert.context, KotlinCode.class);
            AppHelpers.putExtrasPair("http", "calertxml.html", "bar", "activity_main.xml", i);
            customAlert.context.startActivity(i);
        }

        if(option == 2) {
            Intent i = new Intent(customAlert.context, KotlinCode.class);
            AppHelpers.putExtrasPair("http", "calert.html", "bar", "custom_layout.xml", i);
            customAlert.context.startActivity(i);
        }
    }
}
